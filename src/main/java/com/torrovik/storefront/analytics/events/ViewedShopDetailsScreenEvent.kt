/*
 * Reports that the shop details screen was viewed, sending the shop id and whether the shop has a
 * custom story.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

class ViewedShopDetailsScreenEvent(private val shopId: Int, private val hasCustomStory: Boolean) :
    AnalyticsEvent(
        EVENT_NAME,
        hashSetOf(
            "shop_id",
            HAS_CUSTOM_STORY
        )
    ) {

    /**
     * Keys here match the name set handed to the superclass constructor.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "shop_id" to shopId,
            HAS_CUSTOM_STORY to hasCustomStory
        )
    }

    private companion object {
        private const val EVENT_NAME = "viewed_shop_details_screen"
        private const val HAS_CUSTOM_STORY = "has_custom_story"
    }
}

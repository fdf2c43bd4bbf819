/*
 * Describes the shop details screen-view event, carrying the shop id and whether the shop has a
 * custom story under the same keys passed to AnalyticsEvent.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class ViewedShopDetailsScreenEvent(
    private val shopId: Int,
    private val hasCustomStory: Boolean
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        HAS_CUSTOM_STORY
    )
) {
    /**
     * hasCustomStory is sent as a Boolean, not converted to a string.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "shop_id" to shopId,
        HAS_CUSTOM_STORY to hasCustomStory
    )


    private companion object {
        private const val EVENT_NAME = "viewed_shop_details_screen"
        private const val HAS_CUSTOM_STORY = "has_custom_story"
    }
}

/*
 * Describes the share-menu click analytics event and passes a nullable shop id and a caller-given
 * location string straight into its parameters.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedShareMenuEvent(
    private val shopId: Int?,
    private val location: String,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "location"),
) {
    /**
     * Public, so other code can read EVENT_NAME.
     */
    companion object {
        const val EVENT_NAME = "clicked_share_menu"
    }

    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "location" to location,
    )
}

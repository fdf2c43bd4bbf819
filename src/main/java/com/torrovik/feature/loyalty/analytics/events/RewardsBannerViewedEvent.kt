/*
 * Turns a rewards banner impression into an analytics event. The constructor fixes the event name
 * and the four required keys, and getParams returns a value for each of those keys.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.loyalty.domain.model.messaging.BannerType

internal data class RewardsBannerViewedEvent(
    private val shopId: Int,
    private val bannerText: String,
    private val bannerType: BannerType,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "banner_type", "banner_text", "location"),
) {
    companion object {
        const val EVENT_NAME = "viewed_rewards_banner"
    }

    override fun getParams(): Map<String, Any> {
        // The banner type and location are sent as their value strings, not as the objects
        // themselves.
        return mapOf(
            "shop_id" to shopId,
            "banner_type" to bannerType.value,
            "banner_text" to bannerText,
            "location" to location.value
        )
    }
}

/*
 * Analytics event recorded when a rewards banner is viewed, sending the shop id, banner text,
 * banner type and app location under fixed keys.
 */
package com.torrovik.core.services.loyalty.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class RewardsBannerViewedEvent(
    private val shopId: Int?,
    private val bannerText: String,
    private val bannerType: BannerType,
    private val location: ApplicationLocation
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "banner_type", "banner_text", "location")
) {
    /**
     * Keys must match requiredProperties above; enums and location are sent by their string value,
     * not their name.
     */
    override fun getParams(): Map<String, Any?>
        = mapOf(
            "shop_id" to shopId,
            "banner_type" to bannerType.value,
            "banner_text" to bannerText,
            "location" to location.value
        )

    /**
     * REDEEM and REDEEM_WITH_ACTION share the value "redeem", so events can't tell them apart,
     * while the menu use case treats them differently.
     */
    enum class BannerType(val value: String) {
        EARN("earn"),
        REDEEM("redeem"),
        REDEEM_WITH_ACTION("redeem"),
        NON_QUALIFYING_SHOP("non_qualifying_shop")
    }

    companion object {
        const val EVENT_NAME = "viewed_rewards_banner"
    }
}

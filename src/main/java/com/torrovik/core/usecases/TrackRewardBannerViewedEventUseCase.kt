/*
 * Logs a rewards-banner view by wrapping the caller's shop, banner type, text and screen location
 * in a RewardsBannerViewedEvent and handing it to the injected Analytics.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.services.loyalty.analytics.RewardsBannerViewedEvent

class TrackRewardBannerViewedEventUseCase(private val analytics: Analytics) {

    operator fun invoke(
        shopId: Int?,
        bannerType: RewardsBannerViewedEvent.BannerType,
        bannerText: String,
        location: ApplicationLocation
    ) {
        // The event constructor takes the text before the type, so the arguments are reordered
        // from the invoke signature here.
        analytics.logEvent(
            RewardsBannerViewedEvent(
                shopId,
                bannerText,
                bannerType,
                location
            )
        )
    }
}

/*
 * Logs one main-screen-viewed analytics event per call, combining counts and keys derived from a
 * feed response with the user's loyalty points, reward eligibility and current shipping type. The
 * public invoke reads the loyalty values and passes them to a private builder, which picks the
 * event name and module count by screen location before filling the event.
 */
package com.torrovik.feature.mssfeed.domain.usecase

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.models.getModulesKeys
import com.torrovik.feature.mssfeed.domain.models.getPreloadedShopIds
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedPickupShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpPausedShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpTotalShops
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackOnViewedMSSWithLoyaltySummaryUseCase(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
) {
    /**
     * Loyalty values are read on each call, and feedVersion is forwarded unchanged into the event.
     */
    operator fun invoke(
        response: FeedResponse,
        location: ApplicationLocation,
        feedVersion: Int,
    ) {
        sendViewedMainScreenEvent(
            feedResponse = response,
            applicationLocation = location,
            feedVersion = feedVersion,
            rewardPointsEarned = loyalty.earnedPoints,
            eligibleForRedeeming = loyalty.hasReward
        )
    }

    /**
     * The defaults of zero and false apply only to callers that omit the loyalty arguments, and
     * invoke supplies both.
     */
    private fun sendViewedMainScreenEvent(
        feedResponse: FeedResponse,
        applicationLocation: ApplicationLocation,
        feedVersion: Int,
        rewardPointsEarned: Int = 0,
        eligibleForRedeeming: Boolean = false,
    ) {
        // These three are declared without values and assigned once in each branch below, so the
        // compiler checks that every path sets all of them.
        val contentCount: Int
        val eventNames: ViewedMainScreenEventNames
        val searchTypedString: String?

        if (applicationLocation == ApplicationLocation.SearchMainScreen) {
            // The search screen sends an empty string as searchString while the home screen sends
            // null, so the two screens differ in that field.
            searchTypedString = ""
            // The search screen reports one module fewer than the feed holds; for example, 6
            // content items give 6 - 1 = 5, while the home screen would report 6.
            contentCount = feedResponse.feedContent.size - 1
            eventNames = ViewedMainScreenEventNames.ViewedSearchMainScreen
        } else {
            searchTypedString = null
            contentCount = feedResponse.feedContent.size
            eventNames = ViewedMainScreenEventNames.ViewedHomeMainScreen
        }

        // Shop counts, section keys and preloaded ids come from FeedResponse extensions.
        // The shipping type enum name is lowercased, so a
        // constant named DELIVERY is sent as "delivery".
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = eventNames,
                location = applicationLocation,
                key = feedResponse.key,
                numOfModules = contentCount,
                numPreloadedShops = feedResponse.sumUpShopsToShowInFeed,
                numOfTotalShops = feedResponse.sumUpTotalShops,
                numOfPreloadedOpenedShops = feedResponse.sumUpOpenedShopsToShowInFeed,
                numOfPreloadedPausedShops = feedResponse.sumUpPausedShopsToShowInFeed,
                numOfPreloadedOpenedPickupShops = feedResponse.sumUpOpenedPickupShopsToShowInFeed,
                numOfPreloadedOpenedDeliveryShops = feedResponse.sumUpOpenedDeliveryShopsToShowInFeed,
                preloadedModuleKeys = feedResponse.getModulesKeys,
                feedVersion = feedVersion,
                rewardPointsEarned = rewardPointsEarned,
                eligibleForRedeeming = eligibleForRedeeming,
                preloadedShopIds = feedResponse.getPreloadedShopIds,
                searchString = searchTypedString,
                orderShippingType = shippingTypeRepository.getShippingType().name.lowercase()
            )
        )
    }
}

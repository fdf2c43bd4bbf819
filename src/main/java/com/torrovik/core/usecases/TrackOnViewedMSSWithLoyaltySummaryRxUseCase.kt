/*
 * Builds and logs one main-screen-viewed analytics event from a feed response. The event combines
 * shop and module counts derived from the feed, the loyalty object's earned points and reward
 * flag, and the current shipping type. invoke reads the loyalty values at call time and hands them
 * to the private builder, which picks the search or home variant of the event from the location.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.util.extensions.getModulesKeys
import com.torrovik.core.util.extensions.getPreloadedShopsIdsString
import com.torrovik.core.util.extensions.sumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedPickupShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpPausedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpTotalShops
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.extractKeyType
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackOnViewedMSSWithLoyaltySummaryRxUseCase(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository
) {
    operator fun invoke(feedResponse: FeedResponse, location: ApplicationLocation, feedVersion: Int) {
        sendViewedMainScreenEvent(
            feedResponse, location,
            feedVersion,
            loyalty.earnedPoints,
            loyalty.hasReward
        )
    }

    /**
     * The defaults apply only when the loyalty arguments are omitted; invoke always supplies both,
     * so they are never used here.
     */
    private fun sendViewedMainScreenEvent(
        feedResponse: FeedResponse,
        location: ApplicationLocation,
        feedVersion: Int,
        rewardPointsEarned: Int = 0,
        eligibleForRedeeming: Boolean = false
    ) {
        // Both values are assigned exactly once in each branch of the if below, which Kotlin's
        // definite-assignment rules require before they are read.
        val eventName: ViewedMainScreenEventNames
        val contentCount: Int?
        val searchText: String?

        if (location == ApplicationLocation.SearchMainScreen) {
            // On the search screen the module count is one less than the feed size; for example, 5
            // entries are reported as 4. Null feed content leaves the count null.
            contentCount = feedResponse.feedContent?.size?.minus(1)
            eventName = ViewedMainScreenEventNames.ViewedSearchMainScreen
            // An empty search string goes with the search variant, while the home variant sends
            // null.
            searchText = ""
        } else {
            contentCount = feedResponse.feedContent?.size
            eventName = ViewedMainScreenEventNames.ViewedHomeMainScreen
            searchText = null
        }
        val feedKey = feedResponse.extractKeyType()
        val shopsInFeed = feedResponse.sumUpShopsToShowInFeed
        val totalShops = feedResponse.sumUpTotalShops
        val openedShopsInFeed = feedResponse.sumUpOpenedShopsToShowInFeed
        val pausedShopsInFeed = feedResponse.sumUpPausedShopsToShowInFeed
        val deliverableShopsInFeed = feedResponse.sumUpOpenedDeliveryShopsToShowInFeed
        val pickupableShopsInFeed = feedResponse.sumUpOpenedPickupShopsToShowInFeed
        val modules = feedResponse.getModulesKeys
        val preloadShopIds = feedResponse.getPreloadedShopsIdsString
        // The enum constant's name is lowercased before it is sent.
        val shippingType = shippingTypeRepository.getShippingType().name.lowercase()
        // The deliverable and pickupable counts are listed in the opposite order to their fields,
        // but named arguments still bind each one to the matching delivery or pickup field.
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = eventName,
                location = location,
                key = feedKey,
                numOfModules = contentCount,
                numPreloadedShops = shopsInFeed,
                numOfTotalShops = totalShops,
                numOfPreloadedOpenedShops = openedShopsInFeed,
                numOfPreloadedPausedShops = pausedShopsInFeed,
                numOfPreloadedOpenedPickupShops = pickupableShopsInFeed,
                numOfPreloadedOpenedDeliveryShops = deliverableShopsInFeed,
                preloadedModuleKeys = modules,
                feedVersion = feedVersion,
                rewardPointsEarned = rewardPointsEarned,
                eligibleForRedeeming = eligibleForRedeeming,
                preloadedShopIds = preloadShopIds,
                searchString = searchText,
                orderShippingType = shippingType
            )
        )
    }
}

/*
 * Builds the analytics parameters for a "view all" click on a feed shop collection. It walks the
 * collection's shops once, collecting their ids and counting open, delivery-open, pickup-open,
 * paused and closed flags, then pairs these with the module's type, title, key and feed position.
 * A null collection gives zero counts, an empty id list, empty strings and a null moduleType.
 */
package com.torrovik.core.util

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShopCollectionData

fun getTrackClickedViewAllEventParams(
    shopCollectionData: FeedContent<FeedShopCollectionData>?,
    analyticsLocation: ApplicationLocation,
    feedKey: String?,
    positionInFeed: Int,
): TrackClickedViewAllEventUseCase.TrackClickedViewAllEventParams {
    // A null collection, feed data or shop list becomes an empty list, so the loop does not run.
    val allShops = shopCollectionData?.feedData?.shops ?: emptyList()

    var shopIds: MutableList<Int> = mutableListOf()
    var openShops = 0
    var pausedShops = 0
    var pickupOpenShops = 0
    var deliveryOpenShops = 0
    var closedShops = 0

    // Each status flag is counted independently, so one shop can add to several tallies and the
    // counts need not sum to numberOfTotalShops.
    for (shop in allShops) {
        // Shops with a null id are skipped, so shopIds can be shorter than numberOfTotalShops.
        shop.shopId?.let { shopIds.add(it) }
        if (shop.isOpened) { openShops++ }
        if (shop.isOpenedForDelivery) { deliveryOpenShops++ }
        if (shop.isOpenedForPickup) { pickupOpenShops++ }
        if (shop.isPaused) { pausedShops++ }
        if (shop.isClosed) { closedShops++ }
    }

    return TrackClickedViewAllEventUseCase.TrackClickedViewAllEventParams(
        location = analyticsLocation,
        feedKey = feedKey.orEmpty(),
        moduleType = shopCollectionData?.type,
        moduleTitle = shopCollectionData?.feedData?.title.orEmpty(),
        moduleKey = shopCollectionData?.key.orEmpty(),
        positionInFeed = positionInFeed,
        numberOfPreloadedShops = shopCollectionData?.feedData?.shopsToShowInFeed ?: 0,
        numberOfTotalShops = allShops.size,
        preloadedShopIds = shopIds,
        numberOfPreloadedOpenedShops = openShops,
        numberOfPreloadedPausedShops = pausedShops,
        numberOfPreloadedOpenedPickupShops = pickupOpenShops,
        numberOfPreloadedOpenedDeliveryShops = deliveryOpenShops,
        numberOfPreloadedClosedShops = closedShops,
    )
}

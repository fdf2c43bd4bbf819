/*
 * Builds the analytics payload for a map screen view from the preloaded search-result shops in a
 * single pass, collecting shop ids and tallying open, pickup-open, delivery-open, paused and
 * closed shops. The flags are checked independently, so one shop can add to several counts: an
 * open shop that takes both pickup and delivery adds 1 to three counts.
 */
package com.torrovik.storefront.mappers.feed

import com.torrovik.core.managers.analytic.event.ViewedMapScreenEvent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.shop.SearchShop

object SearchShopMapper {

    fun generateEventInfo(
        searchShopsList: ArrayList<SearchShop>,
        preselectedShopId: Int?
    ): ViewedMapScreenEvent.EventInfo {
        val shopIds = mutableListOf<Int>()
        var allShopCounts = 0
        var pausedShopsCount = 0
        var openedForPickupShopsCount = 0
        var openedForDeliveryShopsCount = 0
        var closedShopsCount = 0

        // An empty list yields all counts at zero and an empty id list.
        for (shop: SearchShop in searchShopsList) {
            // Shops without an id are left out of the id list but still counted in the list size,
            // so preloadedShopIds can be shorter than numberOfPreloadedShops.
            shop.shopId?.let { shopIds.add(it) }
            if (shop.isOpened) {
                allShopCounts += 1
            }
            if (shop.isOpenedForDelivery) {
                openedForDeliveryShopsCount += 1
            }
            if (shop.isOpenedForPickup) {
                openedForPickupShopsCount += 1
            }
            if (shop.isPaused) {
                pausedShopsCount += 1
            }
            if (shop.isClosed) {
                closedShopsCount += 1
            }
        }

        // The opened count covers only open shops, while the preloaded count is the whole list. A
        // missing preselected id is sent as 0.
        return ViewedMapScreenEvent.EventInfo(
            moduleType = FeedContentType.SEARCH_BOX,
            numberOfPreloadedOpenedShops = allShopCounts,
            preselectedShopId = preselectedShopId ?: 0,
            numberOfPreloadedShops = searchShopsList.size,
            preloadedShopIds = shopIds,
            numberOfPreloadedPausedShops = pausedShopsCount,
            numberOfPreloadedOpenedPickupShops = openedForPickupShopsCount,
            numberOfPreloadedOpenedDeliveryShops = openedForDeliveryShopsCount,
            numberOfPreloadedClosedShops = closedShopsCount
        )
    }
}

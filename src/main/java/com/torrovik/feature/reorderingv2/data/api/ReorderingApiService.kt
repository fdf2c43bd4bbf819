/*
 * Declares the Retrofit suspend call that fetches a shop's recently ordered items, with the shop
 * UUID filled into the URL path.
 */
package com.torrovik.feature.reorderingv2.data.api

import com.torrovik.feature.reorderingv2.data.model.RecentOrderedItemsResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ReorderingApiService {

    @GET(RECENTLY_ORDERED_ITEMS_URL)
    suspend fun recentOrderedItems(
        @Path(SHOP_UUID_PATH) shopUuid: String,
    ): RecentOrderedItemsResponse

    companion object {
        const val SHOP_UUID_PATH = "shop_uuid"
        const val RECENTLY_ORDERED_ITEMS_URL =
            "services/ros-service/api/shop/{$SHOP_UUID_PATH}/recently-ordered-items"
    }
}

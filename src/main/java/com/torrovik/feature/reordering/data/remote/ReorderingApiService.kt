/*
 * Declares the Retrofit endpoints for a shop's recent orders and its recently ordered items. The
 * two calls report failure in different ways: one returns the raw Response, and the other returns
 * the parsed body directly.
 */
package com.torrovik.feature.reordering.data.remote

import com.torrovik.feature.reordering.data.models.RecentOrderResponse
import com.torrovik.feature.reordering.data.models.RecentOrderedItemsResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReorderingApiService {

    /**
     * The raw Response is returned, so a non-2xx status does not throw here. The caller must check
     * isSuccessful itself.
     */
    @GET(RECENT_ORDERS_URL)
    suspend fun recentOrders(@Query(SHOP_ID) shopId: Int): Response<List<RecentOrderResponse>>

    /**
     * ReorderingRepositoryImpl catches a StorefrontException with this 404 code and turns it into
     * an empty list.
     */
    @HandleHttpErrors(httpErrorCodes = [HTTP_NOT_FOUND])
    @GET(RECENT_ORDERED_ITEMS_URL)
    suspend fun recentOrderedItems(
        @Path("shop_id") shopId: Int,
        @Query(EXCLUDE_PRICE_CHANGE_ERROR) excludePriceChangeError: Boolean
    ): RecentOrderedItemsResponse

    companion object {
        const val SHOP_ID = "shop_id"
        const val RECENT_ORDERED_ITEMS_URL = "services/ros-service/api/v1/shops/{shop_id}/recently-ordered-items"
        const val EXCLUDE_PRICE_CHANGE_ERROR = "exclude_price_change_error"
        const val RECENT_ORDERS_URL = "services/reorder/api/v1/recent-orders"
    }
}

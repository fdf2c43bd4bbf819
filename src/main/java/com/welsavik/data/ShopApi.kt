/*
 * Retrofit interface whose suspend functions each fetch one shop resource under the v1 shops path:
 * details, delivery address and schedule. A non-2xx response makes the call throw HttpException
 * instead of returning a body.
 */
package com.welsavik.data

import com.welsavik.data.models.ShopDetailsResponse
import com.welsavik.data.models.deliveryaddress.DeliveryAddressResponse
import com.welsavik.data.models.schedule.ApiScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The core API's shop endpoints that the shop screen reads.
 */
internal interface ShopApi {

    @GET("$SHOPS_URL_V1/{shopId}")
    suspend fun getShop(@Path("shopId") shopId: Int): ShopDetailsResponse

    /**
     * Retrofit leaves null query values out of the URL, so a caller can send a location string,
     * coordinates or a zip code, and only those go out.
     */
    @GET("$SHOPS_URL_V1/{shopId}/delivery_address.json")
    suspend fun getDeliveryAddress(
        @Path("shopId") shopId: Int,
        @Query("location") location: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zip_code") zipcode: String?
    ): DeliveryAddressResponse

    @GET("$SHOPS_URL_V1/{shopId}/schedule/schedule_with_unavailable")
    suspend fun getSchedule(@Path("shopId") shopId: Int): ApiScheduleResponse

    companion object {
        const val SHOPS_URL_V1 = "services/core/api/v1/shops"
    }
}

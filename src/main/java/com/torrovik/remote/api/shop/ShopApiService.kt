/*
 * Declares the shop-related HTTP endpoints as a Retrofit interface: cart pricing, delivery checks,
 * schedules, menus, menu recommendations, shop details, path resolution, discovery search, coupons
 * and partnership recommendations. Retrofit generates the implementation, and each relative path
 * is resolved against the client's base URL. Several endpoints come in pairs that hit the same
 * URL: a suspend variant that returns the body directly for coroutines, and an RxJava Single
 * variant that emits it. The error annotations on the two members of a pair are not always
 * identical, so each variant must be checked on its own when they are changed.
 */
package com.torrovik.remote.api.shop

import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsRequest
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.remote.models.coupon.CouponsResponse
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.shop.ItemNotAvailableErrorHandler
import com.torrovik.remote.models.shop.PartnershipRecommendationRequest
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.remote.models.shop.ShopIdResponse
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.remote.models.shop.SliceErrorHandler
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences the static-analysis limit on function count, since every endpoint needs its own method
 * here.
 */
@Suppress("TooManyFunctions")
interface ShopApiService {

    /**
     * The shops base exists in two API versions, v1 and v3; only the delivery zone check uses the
     * v3 base.
     */
    companion object {
        const val SHOPS_URL_V1 = "services/core/api/v1/shops"
        const val DELIVERY_VALIDATION = "services/core/api/v3/shops"
        const val MENUS_URL_V3 = "services/core/api/v3/menus"
        /**
         * These two codes are listed in the SliceErrorHandler annotations on both cart endpoints,
         * so both of those annotations read from this single definition.
         */
        const val ERROR_SELECTION_MISSING = "menu_selection_missing"
        const val ERROR_ITEM_MISSING = "menu_item_missing"
    }

    /**
     * This annotation is repeated on getShoppingCartSuspend, and both must be kept in sync so the
     * Rx and coroutine cart calls treat the same codes alike.
     */
    @SliceErrorHandler(
        errorCodes = [ERROR_SELECTION_MISSING, ERROR_ITEM_MISSING],
        errorHandler = ItemNotAvailableErrorHandler::class,
    )
    @POST("services/core/api/v1/orders/shopping_cart")
    fun getShoppingCart(@Body submission: OrderSubmission): Single<ShoppingCartResponse>

    /**
     * The location string goes into the query. Retrofit URL-encodes it, so callers pass the raw
     * text.
     */
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    @GET("$DELIVERY_VALIDATION/{shopId}/delivery_zone_validation")
    fun deliveryZoneValidation(
        @Path("shopId") shopId: Int,
        @Query("location") location: String,
    ): Single<DeliveryAddressResponse>

    /**
     * This is the same URL as scheduleHours, but only this coroutine variant carries
     * HandleHttpErrors.
     */
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    @GET("$SHOPS_URL_V1/{id}/schedule/schedule_with_unavailable")
    suspend fun scheduleHoursSuspend(@Path("id") shopId: Int): ScheduleHoursResponse

    @GET("$SHOPS_URL_V1/{id}/schedule/schedule_with_unavailable")
    fun scheduleHours(@Path("id") shopId: Int): Single<ScheduleHoursResponse>

    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    @GET("$MENUS_URL_V3/{shopId}?depth=selections")
    suspend fun shopConsumerMenuSuspend(@Path("shopId") shopId: Int): ConsumerMenuResponse
    @GET("$MENUS_URL_V3/{shopId}?depth=selections")
    fun shopConsumerMenu(@Path("shopId") shopId: Int): Single<ConsumerMenuResponse>

    /**
     * This POST sends the request object as the JSON body and places shopId in the v3 menus path.
     */
    @POST("$MENUS_URL_V3/{shopId}/recommendations")
    fun shopConsumerMenuRecommendations(@Path("shopId") shopId: Int, @Body request: ConsumerMenuRecommendationsRequest): Single<ConsumerMenuRecommendationsResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null. For example, shopSuspend(12,
     * null, "x") requests .../shops/12?extended_attributes=...&pricing_types=x with no
     * condition_types.
     */
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    @GET("$SHOPS_URL_V1/{shopId}?extended_attributes=coupons,story,hours,testimonials,photos,rating,delivery_provider")
    suspend fun shopSuspend(@Path("shopId") shopId: Int,
                            @Query("condition_types") conditionTypes: String?,
                            @Query("pricing_types") pricingTypes: String?): ShopResponse

    @GET("$SHOPS_URL_V1/{shopId}?extended_attributes=coupons,story,hours,testimonials,photos,rating,delivery_provider")
    fun shop(@Path("shopId") shopId: Int,
             @Query("condition_types") conditionTypes: String?,
             @Query("pricing_types") pricingTypes: String?): Single<ShopResponse>

    // The path is passed already encoded and appended directly after "resolve"
    @GET("$SHOPS_URL_V1/resolve{path}")
    fun resolveRestaurantPath(
        @Path("path", encoded = true) path: String): Single<ShopIdResponse>

    /**
     * Location is always sent. Latitude, longitude and zip_code are nullable and dropped from the
     * query when null, so callers can send any subset of them.
     */
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    @GET("$SHOPS_URL_V1/{shopId}/delivery_address.json")
    suspend fun shopDeliveryAddressV2Suspend(
        @Path("shopId") shopId: Int,
        @Query("location") location: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zip_code") zipCode: String?
    ): DeliveryAddressResponse

    /**
     * The Rx variant lists only 404, whereas the suspend variant above lists 401, 404, 409 and
     * 422.
     */
    @HandleHttpErrors(httpErrorCodes = [404])
    @GET("$SHOPS_URL_V1/{shopId}/delivery_address.json")
    fun shopDeliveryAddressV2(
        @Path("shopId") shopId: Int,
        @Query("location") location: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zip_code") zipCode: String?
    ): Single<DeliveryAddressResponse>

    @SliceErrorHandler(
        errorCodes = [ERROR_SELECTION_MISSING, ERROR_ITEM_MISSING],
        errorHandler = ItemNotAvailableErrorHandler::class,
    )
    /**
     * This is the coroutine counterpart of getShoppingCart. It uses the same body, URL and slice
     * error codes.
     */
    @POST("services/core/api/v1/orders/shopping_cart")
    suspend fun getShoppingCartSuspend(@Body submission: OrderSubmission): ShoppingCartResponse

    /**
     * The filter criteria travel in the request body rather than as query parameters.
     */
    @POST("services/core/api/v1/discover/shops")
    fun shopSearchDiscover(
        @Body discoverSearchShopsRequest: DiscoverSearchShopsRequest
    ): Single<DiscoverSearchShopResponse>

    /**
     * Unlike shop(), conditionTypes here is non-null, so condition_types is always present in the
     * query.
     */
    @GET("$SHOPS_URL_V1/{shopId}/coupons.json")
    fun shopCoupons(
        @Path("shopId") shopId: Int,
        @Query("condition_types") conditionTypes: String,
    ): Single<CouponsResponse>

    /**
     * Completable ignores any response body and only signals completion or error.
     */
    @POST("$SHOPS_URL_V1/customer_recommendation")
    fun postPartnershipRecommendation(@Body request: PartnershipRecommendationRequest): Completable
}

/*
 * Declares the shop data operations the app calls, most of them as pairs where one returns an
 * RxJava Single and the other is a suspend function returning the same model directly. Callers get
 * an implementation through the companion factory, which builds a SliceShopRepository from a
 * Retrofit instance and a ConsumerMenuMapper. The extensions in ShopRepositoryKt build on shop,
 * scheduleHours and paymentGatewayApi to assemble a shop together with its schedule and payment
 * gateway.
 */
package com.torrovik.repositories.shop

import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsRequest
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.remote.models.cart.ShoppingCartAdditionsRequest
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.coupon.CouponsResponse
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.shop.PartnershipRecommendationRequest
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.remote.models.shop.ShopIdResponse
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.remote.models.shop.ShoppingCartAdditionsResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.shared.paymentprovider.remote.GatewayResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Retrofit

interface ShopRepository {
    fun shopConsumerMenu(shopId: Int): Single<ConsumerMenuResponse>
    suspend fun shopConsumerMenuSuspend(shopId: Int): ConsumerMenuResponse
    fun shopConsumerMenuRecommendations(
        shopId: Int,
        request: ConsumerMenuRecommendationsRequest
    ): Single<ConsumerMenuRecommendationsResponse>
    /**
     * Returns categories rather than the consumer menu, but the implementation derives them from
     * the consumer menu response through the mapper, so both calls reach the same endpoint.
     */
    fun shopMenu(shopId: Int): Single<CategoryResponse>

    suspend fun shopMenuSuspend(shopId: Int): CategoryResponse

    fun shopSearchDiscover(discoverSearchShopsRequest: DiscoverSearchShopsRequest): Single<DiscoverSearchShopResponse>

    fun resolveRestaurantPath(path: String): Single<ShopIdResponse>

    /**
     * Latitude, longitude and zip code are nullable, so a caller may pass null for any of them and
     * send only the location string.
     */
    fun shopDeliveryAddressV2(
        shopId: Int,
        location: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Single<DeliveryAddressResponse>

    fun deliveryZoneValidation(shopId: Int, location: String): Single<DeliveryAddressResponse>

    fun shop(shopId: Int, conditionTypes: String?, pricingTypes: String?): Single<ShopResponse>

    suspend fun shopSuspend(
        shopId: Int,
        conditionTypes: String?,
        pricingTypes: String?
    ): ShopResponse

    fun scheduleHours(shopId: Int): Single<ScheduleHoursResponse>

    suspend fun scheduleHoursSuspend(shopId: Int): ScheduleHoursResponse

    /**
     * Unlike the other lookups this is synchronous and returns Optional instead of a Single; the
     * implementation waits for the request to finish and reports any error as absent.
     */
    fun paymentGatewayApi(shopUUID: String): Optional<GatewayResponse>

    fun shopCoupons(shopId: Int, conditionTypes: String): Single<CouponsResponse>

    fun shoppingCartAdditions(
        request: ShoppingCartAdditionsRequest
    ): Single<ShoppingCartAdditionsResponse>

    suspend fun shopDeliveryAddressV2Suspend(
        shopId: Int,
        location: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): DeliveryAddressResponse

    suspend fun getShoppingCartSuspend(submission: OrderSubmission): ShoppingCartResponse

    fun postPartnershipRecommendation(request: PartnershipRecommendationRequest): Completable
    /**
     * SliceShopRepository is internal, so code outside this module can get it only through this
     * factory; each call builds a new instance with freshly created Retrofit services.
     */
    companion object {
        fun getInstance(retrofit: Retrofit, menuMapper: ConsumerMenuMapper): ShopRepository =
            SliceShopRepository(retrofit, menuMapper)
    }
}

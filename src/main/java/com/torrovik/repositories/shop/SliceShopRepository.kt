/*
 * Implements ShopRepository over two Retrofit services created from one Retrofit instance, one for
 * shop endpoints and one for payment gateways. Most methods forward their arguments unchanged to
 * ShopApiService. The menu and cart-addition methods call the consumer menu endpoints instead and
 * use ConsumerMenuMapper to convert between the consumer menu models and the category and
 * cart-addition models. The payment gateway lookup is the one method that blocks its thread and
 * turns errors into an absent Optional instead of passing them on.
 */
package com.torrovik.repositories.shop

import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsRequest
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.remote.api.shop.ShopApiService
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
import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi
import com.torrovik.shared.paymentprovider.remote.GatewayResponse

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import retrofit2.Retrofit

internal class SliceShopRepository(retrofit: Retrofit, private val menuMapper: ConsumerMenuMapper) : ShopRepository {

    /**
     * Retrofit.create returns a proxy whose calls are built from the interface's annotations, so
     * both services share this Retrofit instance's base URL, client and converters.
     */
    private val api: ShopApiService = retrofit.create(ShopApiService::class.java)
    private val paymentGatewayServiceApi = retrofit.create(PaymentGatewayServiceApi::class.java)

    override fun resolveRestaurantPath(path: String): Single<ShopIdResponse> {
        return api.resolveRestaurantPath(path)
    }

    override fun shopSearchDiscover(discoverSearchShopsRequest: DiscoverSearchShopsRequest): Single<DiscoverSearchShopResponse> {
        return api.shopSearchDiscover(discoverSearchShopsRequest)
    }

    override fun shopConsumerMenu(shopId: Int): Single<ConsumerMenuResponse> {
        return api.shopConsumerMenu(shopId)
    }

    override suspend fun shopConsumerMenuSuspend(shopId: Int): ConsumerMenuResponse {
        return api.shopConsumerMenuSuspend(shopId)
    }

    override fun shopConsumerMenuRecommendations(
        shopId: Int,
        request: ConsumerMenuRecommendationsRequest
    ): Single<ConsumerMenuRecommendationsResponse> {
        return api.shopConsumerMenuRecommendations(shopId, request)
    }

    override fun shopMenu(shopId: Int): Single<CategoryResponse> {
        // The mapper converts each emitted consumer menu response into categories, while an error
        // from the request passes through without being mapped.
        return api.shopConsumerMenu(shopId).map { menuMapper.toCategoryResponse(it) }
    }

    override suspend fun shopMenuSuspend(shopId: Int): CategoryResponse {
        // await suspends until the Single emits and rethrows its error, so this reuses shopMenu's
        // mapping rather than calling a suspend endpoint.
        return shopMenu(shopId).await()
    }

    override fun shoppingCartAdditions(request: ShoppingCartAdditionsRequest): Single<ShoppingCartAdditionsResponse> {
        // Cart additions reuse the recommendations endpoint: the request is converted into a
        // recommendations request for request.shopId and the reply is converted back, so both
        // mapper directions have to match that endpoint's models.
        return api.shopConsumerMenuRecommendations(request.shopId, menuMapper.fromShoppingCartAdditionsRequest(request))
            .map { menuMapper.toShoppingCartAdditionsResponse(it) }
    }

    override fun shop(shopId: Int, conditionTypes: String?, pricingTypes: String?): Single<ShopResponse> {
        // The let block does not use its receiver; shopId, conditionTypes and pricingTypes are
        // passed on as given, nulls included.
        return pricingTypes.let {
            api.shop(shopId, conditionTypes, pricingTypes)
        }
    }

    override fun paymentGatewayApi(shopUUID: String): Optional<GatewayResponse> {
        // blockingGet waits on the calling thread for the request; a success is wrapped with
        // Optional.of, and onErrorReturn turns any request error, including a network failure,
        // into Optional.absent instead of throwing it to the caller.
        return paymentGatewayServiceApi.getShopPaymentGatewayRx(shopUUID)
            .map { Optional.of(it) }
            .onErrorReturn { Optional.absent() }
            .blockingGet()
    }

    override suspend fun shopSuspend(
        shopId: Int,
        conditionTypes: String?,
        pricingTypes: String?
    ): ShopResponse {
        return api.shopSuspend(shopId, conditionTypes, pricingTypes)
    }

    override fun shopDeliveryAddressV2(
        shopId: Int,
        location: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Single<DeliveryAddressResponse> {
        return api.shopDeliveryAddressV2(shopId, location, latitude, longitude, zipCode)
    }

    override fun deliveryZoneValidation(shopId: Int, location: String): Single<DeliveryAddressResponse> {
        return api.deliveryZoneValidation(shopId, location)
    }

    override suspend fun shopDeliveryAddressV2Suspend(
        shopId: Int,
        location: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): DeliveryAddressResponse {
        return api.shopDeliveryAddressV2Suspend(shopId, location, latitude, longitude, zipCode)
    }

    override fun shopCoupons(shopId: Int, conditionTypes: String): Single<CouponsResponse> {
        return api.shopCoupons(shopId, conditionTypes)
    }

    /**
     * shopWithSchedule wraps this call and replaces its errors with an empty schedule, but callers
     * that use it directly receive the error.
     */
    override fun scheduleHours(shopId: Int): Single<ScheduleHoursResponse> {
        return api.scheduleHours(shopId)
    }

    override suspend fun scheduleHoursSuspend(shopId: Int): ScheduleHoursResponse {
        return api.scheduleHoursSuspend(shopId)
    }

    /**
     * Unlike most operations here, this one has no Single counterpart in the repository.
     */
    override suspend fun getShoppingCartSuspend(submission: OrderSubmission): ShoppingCartResponse {
        return api.getShoppingCartSuspend(submission)
    }

    override fun postPartnershipRecommendation(request: PartnershipRecommendationRequest): Completable {
        return api.postPartnershipRecommendation(request)
    }
}

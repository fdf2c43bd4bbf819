/*
 * Supplies the V1 steps left open by the base magic-cart order use case: loading a magic-cart
 * activity by id and resolving the order's shop. The shop comes from the
 * schedule-and-delivery-address use case and is written onto the cart repository. The same
 * cartRepository reference is kept here and passed to the base constructor, so the shop set in
 * fetchAndSetShop lands on the repository the base class also holds.
 */
package com.torrovik.storefront.usecases.magiccart

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase
import com.torrovik.remote.models.order.Order
import com.torrovik.repositories.activities.ActivitiesRepository
import com.torrovik.repositories.activities.MagicCartActivity
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shop.ShopRepository

class FillOrderFromMagicCartUseCaseV1(
    private val activitiesRepository: ActivitiesRepository,
    private val shopRepository: ShopRepository,
    private val shopAndGatewayPropertiesUseCase: GetShopWithScheduleAndDeliveryAddressUseCase,
    private val cartRepository: CartRepository,
    promoRepository: PromoRepository,
    dispatchersProvider: DispatchersProvider,
    addressRepository: AddressRepository
) : BaseFillOrderFromMagicCartUseCase(
    shopRepository,
    promoRepository,
    cartRepository,
    dispatchersProvider,
    addressRepository
) {

    /**
     * Delegates to the V1 lookup of the activities repository; any exception it throws propagates
     * to the caller.
     */
    override suspend fun getMagicCartActivity(activityId: String): MagicCartActivity {
        return activitiesRepository.getMagicCartActivityByIdV1(activityId)
    }

    override suspend fun fetchAndSetShop(order: Order) {
        val shopId = order.shopId
        val outcome = shopAndGatewayPropertiesUseCase.shop(shopId, true)
        when (outcome) {
            is Outcome.Success -> {
                val value = outcome.value
                // Only a Success outcome writes the shop, while Failed and Loading leave
                // cartRepository.shop as it was.
                cartRepository.shop = value.shop
                Outcome.Success(value)
            }
            is Outcome.Failed -> {
            }
            is Outcome.Loading -> {
            }
        }
    }
}

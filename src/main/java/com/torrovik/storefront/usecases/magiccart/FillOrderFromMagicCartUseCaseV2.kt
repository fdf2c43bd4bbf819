/*
 * Supplies the V2 variant of the magic-cart fill-order flow by overriding two hooks of
 * BaseFillOrderFromMagicCartUseCase. The activity is fetched through the repository's V2 call, and
 * the shop comes from the order itself rather than a separate lookup. Every other constructor
 * dependency is handed unchanged to the base class, including the same cartRepository this class
 * writes to.
 */
package com.torrovik.storefront.usecases.magiccart

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.remote.models.order.Order
import com.torrovik.repositories.activities.ActivitiesRepository
import com.torrovik.repositories.activities.MagicCartActivity
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.util.extension.getShop

class FillOrderFromMagicCartUseCaseV2(
    private val activitiesRepository: ActivitiesRepository,
    private val cartRepository: CartRepository,
    shopRepository: ShopRepository,
    promoRepository: PromoRepository,
    dispatchersProvider: DispatchersProvider,
    addressRepository: AddressRepository
) : BaseFillOrderFromMagicCartUseCase(
    shopRepository,
    promoRepository,
    cartRepository,
    dispatchersProvider,
    addressRepository,
) {
    override suspend fun getMagicCartActivity(magicCartId: String): MagicCartActivity {
        return activitiesRepository.getMagicCartActivityByIdV2(magicCartId)
    }
    /**
     * Despite the hook's name, nothing is fetched here: the shop is read from the order via
     * getShop and stored on the shared cartRepository.
     */
    override suspend fun fetchAndSetShop(order: Order) {
        cartRepository.shop = order.getShop()
    }
}

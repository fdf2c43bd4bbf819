/*
 * Caches a deep-linked order and reuses its address. The order is always cached on the user
 * manager. Its address seeds the cart only when the cart has none. For logged-in users, the
 * address is also saved unless an equal saved address already exists. The caching and cart updates
 * run synchronously inside invoke, before any subscription, and the returned Completable covers
 * only the save step.
 */
package com.torrovik.storefront.usecases.orders

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.order.Order
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import io.reactivex.Completable

class CacheDeepLinkOrderInfoUseCase(
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val addressRepository: AddressRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
) : (Order) -> Completable {

    override fun invoke(order: Order): Completable {
        userManager.cacheDeepLinkOrderInfo(order)

        // An order without an address stops here with an already-completed Completable, after the
        // order itself has been cached.
        val address = order.address ?: return Completable.complete()

        // An address already in the cart is kept, along with its shipping type; both are copied
        // from the order only when the cart is empty.
        if (cartManager.getAddress() == null) {
            cartManager.setAddress(address)
            cartManager.shippingType = order.shippingType
        }

        return saveOrderAddress(address)
    }

    private fun saveOrderAddress(address: Address): Completable {
        if (!userManager.isLoggedIn()) return Completable.complete()

        return userManager.savedUserAddresses
            .flatMapCompletable { savedAddresses ->
                if (savedAddresses.any { it.equalsExceptId(address) }) {
                    Completable.complete()
                } else {
                    addressRepository.saveAddress(CreateSavedAddressRequest(address))
                        .doOnSuccess(::trackAnalytics)
                        .toCompletable()
                }
            }
    }

    /**
     * Analytics fires only after a successful save whose response actually carries an address.
     */
    private fun trackAnalytics(addressResponse: AddressResponse) {
        addressResponse.address?.also { address ->
            storefrontAnalytics.addedSavedAddress(address.getFormattedAddress())
        }
    }
}

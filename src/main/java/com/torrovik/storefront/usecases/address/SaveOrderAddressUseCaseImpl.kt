/*
 * Builds an address from an order's delivery fields and puts it on the cart when the cart has
 * none. For a present user, it also adds the address to the server's saved addresses unless a
 * matching one already exists. Repository calls are Rx sources awaited one after another, so a
 * failure in any of them is thrown to the caller and skips every later step.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCase
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.presentation.ui.common.SaveOrderAddressUseCase
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.managers.CartManager
import kotlinx.coroutines.rx2.await

class SaveOrderAddressUseCaseImpl(
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository,
    private val saveAddressLocallyUseCase: SaveAddressLocallyUseCase,
    private val cartManager: CartManager,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val storefrontAnalytics: StorefrontAnalytics,
) : SaveOrderAddressUseCase {
    override suspend operator fun invoke(order: Order) {
        // The delivery floor goes into the second address line, and the other fields map across by
        // meaning.
        val address = Address(
            address = order.deliveryAddress,
            address2 = order.deliveryFloor,
            city = order.deliveryCity,
            state = order.deliveryState,
            zipcode = order.deliveryPostcode
        )
        // When isEmpty reports the built address empty, nothing is set, saved or tracked.
        if (address.isEmpty()) return
        // An address already on the cart is kept, so the order's address, shipping type and local
        // copy are applied only to a cart without one.
        if (cartManager.getAddress() == null) {
            cartManager.setAddress(address)
            changeShippingTypeUseCase.invoke(order.shippingType)
            saveAddressLocallyUseCase.invoke(address.toDomainAddress())
        }
        // When userFlow holds no user, the method stops after the cart step and makes no server
        // calls.
        if (!userRepository.userFlow.value.isPresent) return
        val saveAddressesResponse = addressRepository.getSavedAddresses().await()
        // A null list counts as empty, so the address is then treated as new and saved.
        val addresses = saveAddressesResponse.addresses.orEmpty()
        // equalsExceptId decides matches, so a saved entry that differs only in id still prevents
        // a second save.
        val isSavedAddress = addresses.any { savedAddress ->
            savedAddress.equalsExceptId(address)
        }
        if (!isSavedAddress) {
            addressRepository.saveAddress(CreateSavedAddressRequest(address)).await()
            // Analytics runs only after the save's await returns, so a failed save records
            // nothing.
            storefrontAnalytics.addedSavedAddress(
                address.getFormattedAddress(includeTwoLetterState = true)
            )
        }
    }
}

/*
 * Saves a new address for the user on the server and emits the server's AddressResponse. Before
 * the save request goes out, it records the save in analytics and passes the delivery options to
 * the cart.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.storefront.managers.CartManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.core.data.analytics.StorefrontAnalytics

import io.reactivex.Single

class SaveAddressAPIUseCase(
    private val addressRepository: AddressRepository,
    private val analytics: StorefrontAnalytics,
    private val cartManager: CartManager
) : (SaveAddressAPIUseCase.Params) -> Single<AddressResponse> {

    // region Builder

    companion object {
        fun getInstance(application: StorefrontApplication) = SaveAddressAPIUseCase(
            addressRepository = application.userManager.addressRepository,
            analytics = application.storefrontAnalytics,
            cartManager = application.cartManager
        )
    }

    // endregion

    // region Invoke

    override fun invoke(params: Params): Single<AddressResponse> {
        // The request is created once, when invoke is called. A resubscription reuses the same
        // object.
        return Single.just(CreateSavedAddressRequest(params.address))
            .flatMap { request ->
                analytics.saveAddress(params.screenName, params.address.getFormattedAddress(true))
                // Both side effects run on every subscription before saveAddress is called, so
                // they still happen if the save later fails.
                cartManager.updateDeliveryInstructions(params.deliveryOptions)
                addressRepository.saveAddress(request)
            }
    }

    /**
     * deliveryOptions is handed to the cart unchanged, including when it is null.
     */
    data class Params(val address: Address, val screenName: String, val deliveryOptions: String?)

    // endregion
}

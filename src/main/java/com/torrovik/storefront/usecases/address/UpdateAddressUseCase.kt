/*
 * Edits a saved address through the repository and, on success, copies the delivery instructions
 * into the cart and reports the edit to analytics. If the edit fails with a StorefrontException
 * whose code is 404, the same address is saved through the save API instead, and that response
 * goes through the same success step. Any other error passes through unchanged. The cart and
 * analytics steps run only when the response, from either path, holds an address; otherwise the
 * Single fails with EmptyResponseException.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.core.exceptions.EmptyResponseException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.storefront.managers.CartManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import com.torrovik.core.data.analytics.StorefrontAnalytics
import io.reactivex.Single

class UpdateAddressUseCase(
    private val addressRepository: AddressRepository,
    private val cartManager: CartManager,
    private val analytics: StorefrontAnalytics,
    private val saveAddressAPIUseCase: SaveAddressAPIUseCase
) : (UpdateAddressUseCase.Params) -> Single<Address> {

    override fun invoke(params: Params): Single<Address> {
        return addressRepository.modifyAddress(
            UpdateSavedAddressRequest(params.address)
        ).onErrorResumeNext { t ->
            // The address is unknown on the server, so save it as a new one instead
            if (t is StorefrontException && t.code == 404) {
                saveAddressAPIUseCase.invoke(
                    SaveAddressAPIUseCase.Params(
                        params.address,
                        params.screenName,
                        params.deliveryInstructions
                    )
                )
            } else {
                // Re-emitting the original error means a 500 or a network failure never starts a
                // save; only a 404 does.
                Single.error(t)
            }
        }.map { response ->
            response.address?.let {
                // Runs inside map, so the cart and analytics updates happen once per successful
                // result and are skipped when the response has no address.
                cartManager.updateDeliveryInstructions(params.deliveryInstructions)
                analytics.onSavedAddressEdited(params.screenName, it)
                return@map it
            } ?: throw EmptyResponseException("Address Response is empty")
        }
    }

    data class Params(
        val address: Address,
        val screenName: String,
        val deliveryInstructions: String?
    )

    companion object {
        fun getInstance(application: StorefrontApplication): UpdateAddressUseCase {
            return UpdateAddressUseCase(
                application.userManager.addressRepository,
                application.cartManager,
                application.storefrontAnalytics,
                SaveAddressAPIUseCase.getInstance(application)
            )
        }
    }
}

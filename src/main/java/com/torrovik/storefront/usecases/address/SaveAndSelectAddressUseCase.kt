/*
 * Saves an address through the save API and then makes the address from that response the selected
 * one, all as a single Single. The save runs first, and the selection step runs only if the save
 * response holds an address. The same screen name goes to both steps. A response without an
 * address ends the chain with EmptyResponseException, and nothing is selected.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.core.exceptions.EmptyResponseException
import com.torrovik.remote.models.address.Address
import io.reactivex.Single

class SaveAndSelectAddressUseCase(
    private val saveAddressAPIUseCase: SaveAddressAPIUseCase,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase
) : (SaveAndSelectAddressUseCase.Params) -> Single<Address> {

    override fun invoke(params: Params): Single<Address> =
        saveAddressAPIUseCase.invoke(
            SaveAddressAPIUseCase.Params(
                params.address,
                params.screenName,
                params.deliveryOptions
            )
        ).flatMap { response ->
            response.address?.let {
                // Selects the address from the save response rather than params.address, so any
                // fields filled in by the save step reach the selection.
                changeSelectedAddressUseCase.invoke(it, screenName = params.screenName)
            } ?: Single.error(EmptyResponseException("Address Response is empty"))
        }

    data class Params(
        val address: Address,
        val screenName: String,
        val deliveryOptions: String?
    )

    companion object {
        fun getInstance(application: StorefrontApplication) =
            SaveAndSelectAddressUseCase(
                SaveAddressAPIUseCase.getInstance(application),
                ChangeSelectedAddressUseCase.getInstance(application)
            )
    }
}

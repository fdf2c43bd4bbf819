/*
 * Edits an address through UpdateAddressUseCase, which may fall back to saving it as new after a
 * 404, and then selects the address it returns. Selection starts only after the update emits, so
 * an update error or an empty response ends the chain before anything is selected.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.Address
import io.reactivex.Single

class UpdateAndSelectAddressUseCase(
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase
) : (UpdateAndSelectAddressUseCase.Params) -> Single<Address> {

    override fun invoke(params: Params): Single<Address> {
        return updateAddressUseCase.invoke(
            UpdateAddressUseCase.Params(
                params.address,
                params.screenName,
                params.deliveryInstructions
            )
        ).flatMap {
            // Selects the address returned by the update, not the one passed in params.
            changeSelectedAddressUseCase.invoke(it, params.screenName)
        }
    }

    data class Params(
        val address: Address,
        val screenName: String,
        val deliveryInstructions: String?
    )

    companion object {
        fun getInstance(application: StorefrontApplication): UpdateAndSelectAddressUseCase {
            return UpdateAndSelectAddressUseCase(
                UpdateAddressUseCase.getInstance(application),
                ChangeSelectedAddressUseCase.getInstance(application)
            )
        }
    }
}

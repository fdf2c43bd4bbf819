/*
 * Deletes one of the user's saved addresses, refusing when it is the only one, and then makes sure
 * an address is still selected. The chain runs in order: check the address count, delete on the
 * server, turn a 404 for the selected address into success after clearing the selection, record
 * analytics, reload the saved addresses, and re-select the first one if the deleted address was
 * selected or nothing is selected. The result is a Completable, and any address emitted along the
 * way is discarded.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.storefront.managers.UserManager
import com.torrovik.remote.models.address.Address
import com.torrovik.core.data.analytics.StorefrontAnalytics

import io.reactivex.Completable
import io.reactivex.Single

class DeleteAddressUseCase(
    private val addressRepository: AddressRepository,
    private val userManager: UserManager,
    private val analytics: StorefrontAnalytics,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase
) : (DeleteAddressUseCase.Params) -> Completable {

    // region Builder

    companion object {
        fun getInstance(application: StorefrontApplication) = DeleteAddressUseCase(
            addressRepository = application.userManager.addressRepository,
            userManager = application.userManager,
            analytics = application.storefrontAnalytics,
            changeSelectedAddressUseCase = ChangeSelectedAddressUseCase.getInstance(application)
        )
    }

    // endregion

    // region Invoke

    override fun invoke(params: Params): Completable =
        userManager.getUserAddresses()
            .flatMapCompletable { addresses ->
                if (addresses.size == 1) {
                    // Only a count of exactly one is rejected; an empty list goes on to the delete
                    // call.
                    Completable.error(IllegalStateException("Cannot delete a user's last address"))
                } else {
                    addressRepository.deleteAddress(params.address.id)
                }
            }
            .onErrorResumeNext { error ->
                if (error is StorefrontException && error.code == 404) {
                    // A 404 for the address the user has selected counts as already deleted. The
                    // selection is cleared and the chain completes normally, so the analytics and
                    // re-selection below still run.
                    userManager.currentAddress?.also { currentAddress ->
                        if (currentAddress.equalsExceptId(params.address)) {
                            userManager.currentAddress = null
                            return@onErrorResumeNext Completable.complete()
                        }
                    }
                }
                Completable.error(error)
            }
            .doOnComplete {
                analytics.onAddressRemoved(params.screenName, params.address)
            }
            .andThen(userManager.savedUserAddresses)
            .flatMap { savedAddresses: List<Address> ->
                userManager.currentAddress?.also { currentAddress ->
                    if (!currentAddress.equalsExceptId(params.address)) {
                        return@flatMap Single.just(userManager.currentAddress)
                    }
                }

                // Reached when nothing is selected or the selected address matches the deleted
                // one, comparing all fields except the id. first() throws NoSuchElementException
                // if the reloaded list is empty.
                changeSelectedAddressUseCase(
                    savedAddresses.first(),
                    params.screenName
                )
            }
            .toCompletable()

    data class Params(val address: Address, val screenName: String)

    // endregion
}

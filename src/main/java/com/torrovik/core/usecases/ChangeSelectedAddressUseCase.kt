/*
 * Makes an address the selected one: it stores the address as current in the address provider,
 * hands it to the cart manager, logs an analytics event with the formatted address and screen
 * name, and then emits it. Nothing runs until the returned Single is subscribed, and the work then
 * runs on the IO scheduler. The second overload converts a domain address to the remote model
 * first.
 */
package com.torrovik.core.usecases

import com.torrovik.core.application.CartManagerDependencyProvider
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.providers.location.AddressesDependencyProvider
import com.torrovik.remote.models.address.Address
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChangeSelectedAddressUseCase(
    private val addressRepository: AddressesDependencyProvider,
    private val cartManager: CartManagerDependencyProvider,
    private val analytics: StorefrontAnalytics,
) : (Address, String) -> Single<Address> {

    override fun invoke(address: Address, screenName: String): Single<Address> =
        Single.create<Address> { emitter ->
            addressRepository.currentAddress = address
            // Inside Single.create, an exception thrown by any of these calls reaches the
            // subscriber as an error, and the steps after it are skipped.
            cartManager.setAddress(address)
            analytics.onChangeSelectedAddress(address.getFormattedAddress(true), screenName)
            emitter.onSuccess(address)
        }.subscribeOn(Schedulers.io())

    /**
     * Converts with toRemoteAddress and delegates, so both overloads have the same side effects.
     */
    operator fun invoke(address: com.torrovik.core.domain.models.Address, screenName: String) =
        invoke(address.toRemoteAddress(), screenName)

    companion object {
        fun getInstance(
            userManager: AddressesDependencyProvider,
            cartManager: CartManagerDependencyProvider,
            storefrontAnalytics: StorefrontAnalytics,
        ) = ChangeSelectedAddressUseCase(userManager, cartManager, storefrontAnalytics)
    }
}

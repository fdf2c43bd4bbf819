/*
 * Use case that makes an address the current one for the user and the cart and reports the change
 * with the calling screen's name.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChangeSelectedAddressUseCase(
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val analytics: StorefrontAnalytics
) : Function2<Address, String, Single<Address>> {

    companion object {
        /**
         * Builds the use case from the managers and analytics that the application holds.
         */
        fun getInstance(application: StorefrontApplication) = ChangeSelectedAddressUseCase(
            application.userManager,
            application.cartManager,
            application.storefrontAnalytics
        )
    }

    override fun invoke(address: Address, screenName: String): Single<Address> {
        // Nothing runs until the Single is subscribed, and then on the io scheduler.
        return Single.create<Address> { emitter ->
            userManager.currentAddress = address
            // User and cart are updated before the analytics call, and success is emitted only
            // after all three steps.
            cartManager.setAddress(address)
            analytics.onChangeSelectedAddress(address.getFormattedAddress(true), screenName)
            // Emits the same address it was given.
            emitter.onSuccess(address)
        }.subscribeOn(Schedulers.io())
    }
}

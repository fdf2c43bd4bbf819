/*
 * Applies a chosen delivery address and shipping type to both the user manager and the cart, and
 * logs an analytics event for each of the two values that changed. The work runs in a Single
 * subscribed on the IO scheduler and emits Unit once the cart has been updated.
 */
package com.torrovik.storefront.usecases.shippingdetails

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UpdateShippingDetailsUseCase(
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val analytics: StorefrontAnalytics,
) : (UpdateShippingDetailsUseCase.Params) -> Single<Unit> {

    override fun invoke(params: Params): Single<Unit> =
        Single.create { emitter ->
            if (userManager.currentAddress != params.address ||
                cartManager.getAddress() != params.address
            ) {
                analytics.onChangeSelectedAddress(params.address.getFormattedAddress(true), params.screenName)
            }
            if (userManager.shippingType != params.shippingType ||
                cartManager.shippingType != params.shippingType
            ) {
                analytics.onChangeDeliveryPickup(params.shippingType.name.lowercase(), params.screenName)
            }
            // These writes must come after the comparisons above; done first, they would make
            // every check see equal values and no event would fire.
            userManager.currentAddress = params.address
            userManager.shippingType = params.shippingType
            cartManager.updateOrderFulfillment(params.address, params.shippingType)
            emitter.onSuccess(Unit)
        }.subscribeOn(Schedulers.io())

    data class Params(
        val address: Address,
        val shippingType: ShippingType,
        val screenName: String,
    )

    companion object {

        fun getInstance(application: StorefrontApplication): UpdateShippingDetailsUseCase =
            UpdateShippingDetailsUseCase(
                userManager = application.userManager,
                cartManager = application.cartManager,
                analytics = application.storefrontAnalytics,
            )
    }
}

/*
 * Reacts to a shop value when a button's visibility changes: given a shop with an id, it may start
 * listening for loyalty toasts and then asks the model for the redeem item message.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import com.torrovik.remote.models.shop.Shop
import kotlinx.coroutines.rx2.asObservable

internal class ButtonVisibilityChangedHandler(
    private val isVisible: Boolean,
    private val model: ShopMenuViewModel
) : Function1<Shop?, Unit> {

    override fun invoke(shop: Shop?) {
        // A null shop or a null shop id does nothing.
        shop?.shopId?.let { shopId ->
            if (isVisible) {
                // The empty error callback means a stream error ends the subscription quietly.
                model.loyaltyToastDisposable = model.loyaltyService.toasts
                    .menuMessagesFlow.asObservable().subscribe(
                        { message ->
                            message.orNull()?.let { model.displayLoyaltyToast(shopId, it) }
                        },
                        {}
                    )
            }
            model.getRedeemItemMessage(shopId)
        }
    }
}

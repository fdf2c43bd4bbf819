/*
 * Forwards each invocation to the model's redeem toast click handler.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

private class RedeemItemMessageAction(
    private val model: ShopMenuViewModel
) : Function0<Unit> {

    override fun invoke() {
        model.onRedeemToastClick()
    }
}

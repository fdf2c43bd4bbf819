/*
 * Provides the promo-code question step of the guided order: its layout, plus an
 * AskPromoCodeViewModel that is given this screen once the binding is attached.
 */
package com.torrovik.storefront.view.guidedorder

import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ScreenAskPromoCodeBinding
import com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState

class AskPromoCodeScreen : GuidedOrderScreen {
    constructor()

    constructor(state: GuidedOrderState) {
        this.state = state
    }

    override fun getLayout(): Int = R.layout.screen_ask_promo_code

    override fun onAttachBinding(binding: ViewDataBinding) {
        // Throws ClassCastException unless the binding was inflated from screen_ask_promo_code, so
        // getLayout and this binding type must change together.
        val screenBinding = binding as ScreenAskPromoCodeBinding
        screenBinding.viewModel = AskPromoCodeViewModel(this)
    }
}

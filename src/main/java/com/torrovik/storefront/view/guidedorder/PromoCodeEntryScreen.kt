/*
 * Provides the promo-code entry step of the guided order: its layout, plus a
 * PromoCodeEntryViewModel that is given this screen once the binding is attached.
 */
package com.torrovik.storefront.view.guidedorder

import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ScreenPromoCodeEntryBinding
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState
import com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel

class PromoCodeEntryScreen : GuidedOrderScreen {
    constructor()

    constructor(state: GuidedOrderState) {
        this.state = state
    }

    override fun getLayout(): Int = R.layout.screen_promo_code_entry

    override fun onAttachBinding(binding: ViewDataBinding) {
        // Throws ClassCastException unless the binding was inflated from screen_promo_code_entry,
        // so getLayout and this binding type must change together.
        val screenBinding = binding as ScreenPromoCodeEntryBinding
        screenBinding.viewModel = PromoCodeEntryViewModel(this)
    }
}

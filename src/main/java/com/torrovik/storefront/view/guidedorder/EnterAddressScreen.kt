/*
 * Hosts the address entry step of the guided order flow. It binds an EnterAddressViewModel built
 * from this screen and its binding, and hands the hosting StorefrontActivity to that view model.
 */
package com.torrovik.storefront.view.guidedorder

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenEnterAddressBinding
import com.torrovik.storefront.viewmodels.guidedorder.EnterAddressViewModel
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState

class EnterAddressScreen() : GuidedOrderScreen() {
    constructor(state: GuidedOrderState) : this() {
        this.state = state
    }

    private var viewModel: EnterAddressViewModel? = null

    override fun getLayout(): Int {
        return (R.layout.screen_enter_address)
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        val getReadyBinding = binding as ScreenEnterAddressBinding
        viewModel = EnterAddressViewModel(this, getReadyBinding)
        getReadyBinding.viewModel = viewModel
        // This covers the case where the activity already exists. onContextAvailable covers a
        // later arrival, but viewModel stays null there until this method has run. A host that is
        // not a StorefrontActivity throws ClassCastException.
        activity?.let { viewModel?.onActivityAvailable(it as StorefrontActivity) }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        viewModel?.onActivityAvailable(context as StorefrontActivity)
    }
}

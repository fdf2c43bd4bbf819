/*
 * Hosts the find prompt step of the guided order flow. It binds a FindPromptViewModel, passes the
 * hosting StorefrontActivity to it and forwards permission grants that come from outside the
 * screen.
 */
package com.torrovik.storefront.view.guidedorder

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenFindPromptBinding
import com.torrovik.storefront.viewmodels.guidedorder.FindPromptViewModel
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState

class FindPromptScreen() : GuidedOrderScreen() {

    constructor(state: GuidedOrderState) : this() {
        this.state = state
    }

    var viewModel: FindPromptViewModel? = null

    override fun getLayout(): Int {
        return R.layout.screen_find_prompt
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        viewModel = FindPromptViewModel(this)
        val getReadyBinding = binding as ScreenFindPromptBinding
        getReadyBinding.viewModel = viewModel
        // Hands over the activity if it is already attached, and onContextAvailable does so
        // otherwise. Both casts throw if the host is not a StorefrontActivity.
        activity?.let { viewModel?.onActivityAvailable(it as StorefrontActivity) }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        viewModel?.onActivityAvailable(context as StorefrontActivity)
    }

    fun onPermissionGranted() {
        // Does nothing until onAttachBinding has created the view model.
        viewModel?.onPermissionGranted()
    }
}

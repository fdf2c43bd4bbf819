package com.torrovik.storefront.view

import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentRequestThisPizzeriaDialogBinding
import com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel

/**
 * The view model gets dismiss and finishActivity as callbacks, so it can close either this dialog
 * or the hosting activity.
 */
class RequestThisPizzeriaDialogFragment(
        var shopName: String,
        var shopNumber: String
) : Dialog() {

    override fun onAttachBinding(binding: ViewDataBinding) {
        (binding as FragmentRequestThisPizzeriaDialogBinding).apply {
            // The host must be a StorefrontActivity, or this cast throws.
            viewModel = RequestThisPizzeriaDialogViewModel(this@RequestThisPizzeriaDialogFragment::dismiss,
                    (activity as StorefrontActivity), shopNumber, shopName, analytics,
                    application, this@RequestThisPizzeriaDialogFragment::finishActivity)
            lifecycleOwner = this@RequestThisPizzeriaDialogFragment
            // Runs only after viewModel and lifecycleOwner are assigned.
            viewModel?.determineDialogLook()
        }
    }

    internal fun finishActivity() {
        (activity as StorefrontActivity).finish()
    }

    override fun getLayout() = R.layout.fragment_request_this_pizzeria_dialog
}

package com.torrovik.storefront.view

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentRequestThisPizzeriaDialogBinding
import com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel

/**
 * The view model gets dismiss and finishActivity as callbacks, so it can close either this dialog
 * or the hosting activity. The shop's name and number are kept in the arguments, so the system can
 * recreate the fragment with them.
 */
class RequestThisPizzeriaDialogFragment() : Dialog() {

    constructor(shopName: String, shopNumber: String) : this() {
        arguments = bundleOf(SHOP_NAME_ARG to shopName, SHOP_NUMBER_ARG to shopNumber)
    }

    val shopName: String get() = requireArguments().getString(SHOP_NAME_ARG).orEmpty()
    val shopNumber: String get() = requireArguments().getString(SHOP_NUMBER_ARG).orEmpty()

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

    companion object {
        private const val SHOP_NAME_ARG = "shop_name_arg"
        private const val SHOP_NUMBER_ARG = "shop_number_arg"
    }
}

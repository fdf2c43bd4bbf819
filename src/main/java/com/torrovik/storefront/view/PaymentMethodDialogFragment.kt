/*
 * Shows a dialog for picking a payment method at a given ApplicationLocation, which newInstance
 * stores in the fragment's arguments. The host must be a StorefrontActivity that implements
 * OnPaymentMethodSelectedListener. attachActivity connects the SelectablePaymentMethodsViewModel
 * to that host once both the context and the view model exist. The view model calls back through
 * PaymentMethodEventListener, and every callback dismisses the dialog, first passing a confirmed
 * method or an add-payment request to the host where there is one.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentPaymentMethodDialogBinding
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.viewmodels.PaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel

class PaymentMethodDialogFragment : Dialog(), PaymentMethodsViewModel.PaymentMethodEventListener {

    override fun getLayout(): Int = R.layout.fragment_payment_method_dialog

    /**
     * Created in onAttachBinding; until then attachActivity cannot complete attachment.
     */
    private var viewModel: SelectablePaymentMethodsViewModel? = null
    private var listener: OnPaymentMethodSelectedListener? = null
    /**
     * Makes the view model's onAttach run only once, even though both onAttach and onAttachBinding
     * call attachActivity.
     */
    private var attached = false

    override fun onAttachBinding(binding: ViewDataBinding) {
        val dialogBinding = binding as FragmentPaymentMethodDialogBinding
        // Reads back the Serializable argument written by newInstance; a fragment created any
        // other way has no arguments, and requireArguments throws.
        val location = requireArguments().getSerializable(LOCATION_ARG) as ApplicationLocation
        viewModel = SelectablePaymentMethodsViewModel(
            location = location,
            layoutInflater = DataBindingLayoutInflater(layoutInflater),
            paymentMethodsLinearLayout = dialogBinding.paymentmethodsContainer,
            application = application,
        )

        dialogBinding.viewModel = viewModel
        // onAttach normally runs before the binding exists, while viewModel is still null, so this
        // second call is the one that finishes attachment.
        attachActivity(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.white)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachActivity(context)
    }

    private fun attachActivity(context: Context?) {
        if (!attached && context != null) {
            // The cast throws ClassCastException if the context is not a StorefrontActivity,
            // before the listener check below is reached.
            val activity = context as StorefrontActivity
            if (context is OnPaymentMethodSelectedListener) {
                val googlePayManager =
                    GooglePayManager.getInstance(context, activity.app.dispatchersProvider)
                listener = context
                val paymentMethodsViewModel = viewModel
                if (paymentMethodsViewModel != null) {
                    paymentMethodsViewModel.onAttach(
                        activity.storefrontDelegate,
                        this,
                        context.supportFragmentManager,
                        context,
                        activity.app.userManager,
                        context.getSelectedPaymentMethod(),
                        googlePayManager,
                    )
                    // Set only once the view model has been attached, so a call that finds
                    // viewModel null leaves the flag false and a later call can retry.
                    attached = true
                }
            } else {
                throw ClassCastException(
                    context.toString() + " must implement OnPaymentMethodSelectedListener",
                )
            }
        }
    }

    override fun onClickConfirm(paymentMethod: PaymentMethod?) {
        // A null method skips the listener, but the dialog is still dismissed.
        paymentMethod?.let { listener?.onPaymentMethodSelected(it) }
        dismiss()
    }

    override fun onClickClose() {
        dismiss()
    }

    override fun onAddPaymentMethodDialogShown(fragment: AddPaymentDialogFragment) {
        dismiss()
    }

    override fun onClickAddPayment() {
        listener?.onAddPaymentMethodSelected()
        dismiss()
    }

    interface OnPaymentMethodSelectedListener {
        fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
        fun getSelectedPaymentMethod(): PaymentMethod?
        fun onAddPaymentMethodSelected()
    }

    companion object {
        private const val LOCATION_ARG = "location_arg"

        /**
         * Returns the base Dialog type with the location already in its arguments, ready for
         * onAttachBinding to read.
         */
        fun newInstance(location: ApplicationLocation): Dialog {
            val args = bundleOf(
                LOCATION_ARG to location,
            )
            return PaymentMethodDialogFragment().apply { arguments = args }
        }
    }
}

/*
 * Shows the add-card form as a dialog by hosting a UserInfoAddCardFragment as a child fragment.
 * newInstance packs the location and card form into the arguments bundle; onActivityCreated reuses
 * a restored child or builds a new one from those arguments. It then links the child back to this
 * dialog. Cancel and activity results are forwarded to the child, and every dismiss runs the
 * optional listener.
 */
package com.torrovik.storefront.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.R
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.view.userinfo.UserInfoAddCardFragment

/**
 * The outer [DialogFragment] populates an inner view using the [UserInfoAddCardFragment].
 */
class AddPaymentDialogFragment: Dialog() {

    /**
     * Null until onActivityCreated runs; onCancel relies on the safe call if cancel comes first.
     */
    private var fragment: UserInfoAddCardFragment? = null
    /**
     * Runs on every dismiss, including after a cancel, since cancelling a dialog also dismisses
     * it.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.fragment_add_payment_dialog
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to be set here, before onCreateDialog builds the dialog, or the style has no effect.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // After recreation the child fragment manager has already restored the child, so it is
        // looked up before creating a new one.
        fragment = childFragmentManager.findFragmentById(R.id.payment_fragment_container) as?
                UserInfoAddCardFragment

        if (fragment == null) {
            // requireArguments and the hard casts throw if the dialog was not built through
            // newInstance.
            val applicationLocation = requireArguments().getSerializable(
                    ARG_APPLICATION_LOCATION) as ApplicationLocation
            val cardForm = requireArguments().getSerializable(ARG_CARD_FORM)
                    as CardForm

            val newFragment = UserInfoAddCardFragment.newInstance(applicationLocation, cardForm)
            fragment = newFragment

            childFragmentManager.beginTransaction()
                    .replace(R.id.payment_fragment_container, newFragment)
                    .commit()
        }
        // Runs for both the restored and the new child, so the child always points at the current
        // dialog instance.
        fragment?.setAddPaymentDialogFragment(this)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Outside taps no longer dismiss the dialog; the back key can still cancel it, which
            // reaches onCancel.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        fragment?.onAddPaymentDialogCancelled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results delivered to this dialog are passed to each child fragment, including the
        // add-card form.
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    data class Args(
            val location: ApplicationLocation,
            val cardForm: CardForm
    )

    companion object {
        /**
         * Tag for finding this dialog in a fragment manager.
         */
        const val TAG = "AddCard"
        private const val ARG_APPLICATION_LOCATION = "location_arg"
        private const val ARG_CARD_FORM = "card_form_arg"

        fun newInstance(args: Args): AddPaymentDialogFragment {

            return AddPaymentDialogFragment().apply {
                arguments = bundleOf(
                    ARG_APPLICATION_LOCATION to args.location,
                    ARG_CARD_FORM to args.cardForm
                )
            }
        }

    }
}

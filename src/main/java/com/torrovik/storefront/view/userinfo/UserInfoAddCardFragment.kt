/*
 * Adapts the payment step for use inside an add-payment dialog. It marks its view model as
 * in-dialog, relabels the submit button with the save string and hands the view model the owning
 * AddPaymentDialogFragment. The dialog may be supplied before the view model exists, so it is kept
 * in a field and applied again on attach.
 */
package com.torrovik.storefront.view.userinfo

import android.content.Context
import androidx.core.os.bundleOf
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.R
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel

class UserInfoAddCardFragment : UserInfoPaymentFragment() {

    private var addPaymentDialogFragment: AddPaymentDialogFragment? = null

    override fun onAttach(context: Context) {
        // When the system first attaches the fragment, viewModel is normally still null, so this
        // work takes effect when UserInfoFragment.onCreateView calls onAttach again.
        // inAddCardDialog is set before super.onAttach so the view model's own onAttach already
        // sees it.
        val userInfoAddCardViewModel = viewModel as? UserInfoPaymentViewModel
        userInfoAddCardViewModel?.inAddCardDialog = true
        super.onAttach(context)
        userInfoAddCardViewModel?.let {
            it.submitButtonText.set(context.getString(R.string.button_save))
            addPaymentDialogFragment?.let { addPaymentDialogFragment ->
                it.setAddPaymentDialogFragment(addPaymentDialogFragment)
            }
        }
    }

    fun setAddPaymentDialogFragment(addPaymentDialogFragment: AddPaymentDialogFragment) {
        // If the view model doesn't exist yet, the dialog is only stored here and is passed on
        // later in onAttach.
        this.addPaymentDialogFragment = addPaymentDialogFragment
        val userInfoAddCardPaymentViewModel = viewModel as? UserInfoPaymentViewModel
        userInfoAddCardPaymentViewModel?.setAddPaymentDialogFragment(addPaymentDialogFragment)
    }

    fun onAddPaymentDialogCancelled() {
        val userInfoAddCardViewModel = viewModel as? UserInfoPaymentViewModel
        userInfoAddCardViewModel?.onAddPaymentDialogCancelled()
    }

    companion object {
        const val CARD_FORM_ARG = "card_form_arg"

        fun newInstance(location: ApplicationLocation, cardForm: CardForm): UserInfoAddCardFragment {
            return UserInfoAddCardFragment().apply {
                // bundleOf accepts only types a Bundle can hold, so both values must be
                // serializable or parcelable, or it throws IllegalArgumentException.
                arguments = bundleOf("location_arg" to location,
                    CARD_FORM_ARG to cardForm)
            }
        }
    }
}

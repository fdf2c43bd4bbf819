/*
 * Shows a dialog that asks for a card's expiration date again when card verification fails, and
 * turns the user's choice into a callback to the host. newInstance stores the error message, order
 * total and last four digits as plain fields. onCreateView passes them to
 * CardVerificationViewModel and binds the layout to it. onSaveInstanceState copies the fields into
 * the Bundle, and onViewCreated reads them back after recreation. Actions from the view model
 * dismiss the dialog and then call the listener.
 */
package com.torrovik.storefront.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentCardVerificationDialogBinding
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.CardVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardVerificationDialogFragment : Hilt_CardVerificationDialogFragment() {

    /**
     * The host implements this, and each method is called only after dismiss() has been requested
     * for this dialog.
     */
    interface CardVerificationListener {
        fun onUseAnotherCardSelected()
        fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int)
    }

    companion object {
        const val TAG = "card_verification_dialog"
        const val CARD_VERIFICATION_ERROR_MESSAGE = "cardErrorMessage"
        const val CARD_TOTAL_ORDER_VALUE = "cardTotalOrderValue"
        const val CARD_LAST_FOUR_DIGITS = "cardLastFourDigits"
        /**
         * The arguments become fields, not fragment arguments, so they live only in this instance
         * until onSaveInstanceState copies them into the saved Bundle.
         */
        fun newInstance(
            errorMessages: String,
            totalOrderValue: String,
            cardLastFourDigits: String,
            listener: CardVerificationListener,
        ): CardVerificationDialogFragment {
            return CardVerificationDialogFragment().apply {
                this.errorCode = errorMessages
                this.totalOrderValue = totalOrderValue
                this.cardLastFourDigits = cardLastFourDigits
                this.listener = listener
            }
        }
    }

    @Inject
    lateinit var analytics: StorefrontAnalytics

    @Inject
    lateinit var accessibilityStateProvider: AccessibilityStateProvider

    @Inject
    lateinit var appResources: Resources

    /**
     * These fields stay null when the fragment is created without newInstance, and then
     * onCreateView sends nothing to the view model.
     */
    private var errorCode: String? = null
    private var totalOrderValue: String? = null
    private var cardLastFourDigits: String? = null
    private var listener: CardVerificationListener? = null

    private val viewModel: CardVerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is made transparent so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DataBindingUtil.inflate<FragmentCardVerificationDialogBinding>(
            inflater,
            R.layout.fragment_card_verification_dialog,
            container,
            false
        )
        // initDialog runs only when both the error message and the last four digits are non-null,
        // and a null in either one skips it.
        errorCode?.let { errorCode ->
            cardLastFourDigits?.let { lastFourDigits ->
                viewModel.initDialog(errorCode, lastFourDigits)
            }
        }
        // The order value is set on its own, so it still reaches the view model when initDialog
        // was skipped.
        totalOrderValue?.let { orderValue ->
            viewModel.setOrderValue(orderValue)
        }
        binding.viewModel = viewModel
        binding.inputExpiryDate.run {
            useDialogForExpirationDateEntry(requireActivity(), true)
            closeDialogAfterDateSet(false)
        }
        // Without a lifecycle owner, the binding would not observe LiveData values from the view
        // model, and the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation, newInstance is not called again, so the fields are read back from the
        // Bundle and sent to the view model a second time, using the same null checks as
        // onCreateView.
        savedInstanceState?.let {
            errorCode = it.getString(CARD_VERIFICATION_ERROR_MESSAGE)
            cardLastFourDigits = it.getString(CARD_LAST_FOUR_DIGITS)
            errorCode?.let { errorCode ->
                cardLastFourDigits?.let { lastFourDigits ->
                    viewModel.initDialog(errorCode, lastFourDigits)
                }
            }
            totalOrderValue = it.getString(CARD_TOTAL_ORDER_VALUE)
            totalOrderValue?.let { orderValue ->
                viewModel.setOrderValue(orderValue)
            }
        }

        // Every action except None dismisses the dialog before calling the listener, so the host
        // reacts after the dialog has been told to close.
        viewModel.actions.clearAndObserve(this) { action ->
            when (action) {
                CardVerificationViewModel.Action.None -> {
                }

                CardVerificationViewModel.Action.DismissDialog -> {
                    dismiss()
                }

                is CardVerificationViewModel.Action.SetExpiryDateForVerification -> {
                    dismiss()
                    listener?.onExprDateSetForCardVerification(
                        action.exprMonth,
                        action.exprYear
                    )
                }

                CardVerificationViewModel.Action.UseAnotherCard -> {
                    dismiss()
                    listener?.onUseAnotherCardSelected()
                }
            }
        }
    }

    /**
     * These keys must match the ones read in onViewCreated, and a null field is saved as null and
     * read back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CARD_VERIFICATION_ERROR_MESSAGE, errorCode)
        outState.putString(CARD_TOTAL_ORDER_VALUE, totalOrderValue)
        outState.putString(CARD_LAST_FOUR_DIGITS, cardLastFourDigits)
    }

    /**
     * The view model is told on every stop, including when the app goes to the background while
     * the dialog is still open.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }
}

/*
 * Shows a thank-you dialog naming the shop, with a transparent window, bound to a view model that
 * holds the formatted text. The shop name arrives through newInstance, is saved in
 * onSaveInstanceState and is restored in onCreate. onAttachBinding then builds the HTML-formatted
 * thanks text from it, starts the view model's timer and dismisses the dialog when the view model
 * posts DismissDialog.
 */
package com.torrovik.storefront.view.orderfeedback

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.torrovik.core.util.BackwardCompat
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentPositiveFeedbackSubmittedV2DialogBinding
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackSubmittedV2ViewModel

class PositiveFeedbackSubmittedV2DialogFragment : Dialog() {

    var viewModel: PositiveFeedbackSubmittedV2ViewModel? = null

    var shopName: String? = ""
        get() = field.toString()

    override fun getLayout() = R.layout.fragment_positive_feedback_submitted_v2_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A missing saved value falls back to the empty string.
            shopName = savedInstanceState.getString(KEY_SHOP_NAME) ?: ""
        }
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        // All setup below is skipped when there is no dialog, which leaves viewModel null and no
        // observer attached.
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val viewModelProvider =
                ViewModelProvider(this, GeneralViewModelFactory { PositiveFeedbackSubmittedV2ViewModel(application) })
                    .get(PositiveFeedbackSubmittedV2ViewModel::class.java)
                    .apply {
                        setThanksText(
                            BackwardCompat.getHtmlFormattedText(getString(R.string.positive_feedback_thanks, shopName)))
                    }

            viewModel = viewModelProvider

            (binding as FragmentPositiveFeedbackSubmittedV2DialogBinding).apply {
                lifecycleOwner = this@PositiveFeedbackSubmittedV2DialogFragment
                this.viewModel = viewModelProvider
            }

            viewModel?.startTimer()

            // The observer is tied to this fragment's lifecycle, and None needs no action.
            viewModel?.actions?.observe(this) { action ->
                when (action) {
                    is PositiveFeedbackSubmittedV2ViewModel.Action.DismissDialog -> dismiss()
                    PositiveFeedbackSubmittedV2ViewModel.Action.None -> Unit
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SHOP_NAME, shopName)
    }

    companion object {
        const val TAG = "feedback_submitted_dialog"
        const val KEY_SHOP_NAME = "key_shop_name"

        fun newInstance(shopName: String): PositiveFeedbackSubmittedV2DialogFragment =
            PositiveFeedbackSubmittedV2DialogFragment().apply {
                this.shopName = shopName
            }
    }
}

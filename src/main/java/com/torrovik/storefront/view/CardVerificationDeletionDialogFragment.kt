/*
 * Shows a confirmation dialog for a card identified by its last four digits and reacts to the
 * actions its view model emits. newInstance puts the digits into the arguments and stores the
 * listener. onCreateView builds the view model, binds it and passes it the digits. onViewCreated
 * then observes its actions to dismiss the dialog or, for AddCard, to dismiss and notify the
 * listener.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentCardVerificationDeletionDialogBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel

class CardVerificationDeletionDialogFragment :
    GeneralDialogFragment<com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel>() {

    /**
     * This is set only by newInstance and not saved in the arguments. A dialog created any other
     * way has a null listener, and AddCard then only dismisses.
     */
    private var mListenerCardVerificationDeletion: CardVerificationDeletionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window's default background so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The view model stays null when storefrontApplication is null. The binding then gets
        // null, and onViewCreated observes no actions.
        viewModel = storefrontApplication?.let {
            ViewModelProvider(
                this,
                com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel.viewModelFactory(
                    it
                )
            )[com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel::class.java]
        }

        val binding =
            DataBindingUtil.inflate<FragmentCardVerificationDeletionDialogBinding>(
                inflater,
                R.layout.fragment_card_verification_deletion_dialog,
                container, false
            )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // initDialog runs only when the digits argument is present and a view model exists.
        arguments?.getString(CARD_LAST_FOUR_DIGITS_DELETION)?.also { digits ->
            viewModel?.initDialog(digits)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.also { viewModel ->
            viewModel.actions.clearAndObserve(this) { action ->
                when (action) {
                    is com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel.Action.None -> Unit
                    is CardVerificationDeletionViewModel.Action.DismissDialog -> {
                        dismiss()
                    }
                    is CardVerificationDeletionViewModel.Action.AddCard -> {
                        // Dismissal is requested before the callback, so the listener runs after
                        // this dialog has been asked to close.
                        dismiss()
                        mListenerCardVerificationDeletion?.onUseAnotherCardFromCardDeletionDialog()
                    }
                }
            }
        }
    }

    interface CardVerificationDeletionListener {
        fun onUseAnotherCardFromCardDeletionDialog()
    }

    companion object {

        const val TAG = "card_verification_deletion_dialog"
        /**
         * Argument key under which newInstance stores the digits that onCreateView reads back.
         */
        private const val CARD_LAST_FOUR_DIGITS_DELETION = "card_last_four_digits_deletion"

        fun newInstance(
            cardLastFourDigits: String,
            listenerVerification: CardVerificationDeletionListener
        ): CardVerificationDeletionDialogFragment {
            val fragment = CardVerificationDeletionDialogFragment()
            val bundle = Bundle()
            bundle.putString(CARD_LAST_FOUR_DIGITS_DELETION, cardLastFourDigits)
            fragment.arguments = bundle
            fragment.mListenerCardVerificationDeletion = listenerVerification
            return fragment
        }
    }
}

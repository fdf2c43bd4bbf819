/*
 * An error dialog that shows a title and message through ErrorDialogViewModel and data binding.
 * newInstance stores the texts in the arguments but keeps the listener only in a field, which
 * onAttach hands to the view model. onAttach also observes the view model's actions and dismisses
 * the dialog on DismissDialog. onCreateView then binds the view model and pushes in the texts, and
 * prepareUI blocks outside taps and the back key.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentErrorDialogBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.ErrorDialogViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ErrorDialogFragment : GeneralDialogFragment<ErrorDialogViewModel>() {

    companion object {
        const val TAG = "alert_with_listener_dialog"

        private const val DIALOG_TITLE_KEY = "dialogTitle"
        private const val DIALOG_MESSAGE_KEY = "dialogMessage"

        fun newInstance(
                dialogTitle: String,
                dialogMessage: String,
                listener: ErrorDialogFragmentListener
                ): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val args = Bundle()
            args.putString(DIALOG_TITLE_KEY, dialogTitle)
            args.putString(DIALOG_MESSAGE_KEY, dialogMessage)
            fragment.arguments = args
            // The listener lives only in this field, not in the arguments. An instance recreated
            // by the framework through the no-argument constructor therefore starts with a null
            // listener, and onAttach passes none to the view model.
            fragment.listener = listener
            return fragment
        }
    }

    var listener: ErrorDialogFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory builds the view model from the application of the attaching context.
        // ViewModelProvider reuses an instance already stored for this fragment, in which case the
        // factory is not called.
        ViewModelProvider(
            this,
            GeneralViewModelFactory {
                ErrorDialogViewModel(
                    StorefrontApplication.getApplication(context)
                )
            }
        )[ErrorDialogViewModel::class.java].apply {
            this@ErrorDialogFragment.listener?.let { setListener(it) }
        }.let {
            viewModel = it
        }
        viewModel?.actions?.let { it.clearAndObserve(this) { action ->
            when (action) {
                is ErrorDialogViewModel.Action.DismissDialog -> dismiss()
                // None does nothing; only DismissDialog closes the dialog.
                ErrorDialogViewModel.Action.None -> {}
            }
        } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentErrorDialogBinding>(inflater, R.layout.fragment_error_dialog, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Text is applied only when both title and message are present. If either is missing, the
        // view model keeps whatever text it already had.
        val title = arguments?.getString(DIALOG_TITLE_KEY)
        title?.let {
            val message = arguments?.getString(DIALOG_MESSAGE_KEY)
            message?.let {
                viewModel?.setDialogText(title, message)
            }
        }
        prepareUI()
        return binding.root
    }

    private fun prepareUI() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can't be dismissed without its button
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The call is skipped when this instance is already added or being removed, so repeated
        // show calls don't add the same fragment twice.
        if (!isAdded && !isRemoving) {
            super.show(manager, tag)
        }
    }
}

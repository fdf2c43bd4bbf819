/*
 * Base for simple dialogs that show a title and a message with close and optional submit actions
 * through a data-bound layout. Subclasses supply the text, the submit visibility and the HTML
 * flag. onAttachBinding checks that the host activity implements OnActionSubmittedListener, then
 * builds the view model and registers this fragment as the binding's listener. Each click
 * dismisses the dialog and then forwards the same call to the activity.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentSubmitActionDialogBinding
import com.torrovik.storefront.util.BackwardCompat
import com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel
import com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel.OnActionSubmittedListener

abstract class SubmitActionDialogFragment : Dialog(), OnActionSubmittedListener {

    private var mViewModel: SubmitActionDialogViewModel? = null

    abstract var submitVisible: Boolean
    abstract var isMessageInHTML: Boolean
    abstract fun provideTitle(): String
    abstract fun provideMessage(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        // Checked up front so the casts in onClickSubmit and onClickClose can rely on it; a host
        // without the interface fails here with ClassCastException.
        if (activity !is OnActionSubmittedListener) {
            throw ClassCastException("$activity must implement OnActionSubmittedListener")
        }

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mViewModel = createViewModel(binding)
    }

    /**
     * The cast assumes the binding was inflated from the layout that getLayout returns.
     */
    private fun createViewModel(binding: ViewDataBinding): SubmitActionDialogViewModel? {
        (binding as FragmentSubmitActionDialogBinding).apply {
            // The lambda gives the view model convertToHtml for turning string content into
            // formatted text.
            viewModel = SubmitActionDialogViewModel(
                    provideTitle(),
                    provideMessage(),
                    submitVisible,
                    isMessageInHTML
            ) { stringResource -> convertToHtml(stringResource) }
            actionSubmittedListener = this@SubmitActionDialogFragment
        }

        return binding.viewModel
    }

    internal fun convertToHtml(stringResource: String): CharSequence {
        return BackwardCompat.getHtmlFormattedText(stringResource)
    }

    override fun getLayout(): Int = R.layout.fragment_submit_action_dialog

    /**
     * Dismisses first, then notifies the activity; if no activity is attached, the dialog just
     * closes.
     */
    override fun onClickSubmit() {
        dismiss()
        activity?.let { (it as OnActionSubmittedListener).onClickSubmit() }
    }

    override fun onClickClose() {
        dismiss()
        activity?.let { (it as OnActionSubmittedListener).onClickClose() }
    }

}

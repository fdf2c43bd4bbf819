/*
 * Base for dialogs that show a title, a message and an optional submit action, bound to a view
 * model through data binding. Subclasses supply the text, the listener and the flags through the
 * abstract members. onAttachBinding reads them once, pushes them into the view model, binds it to
 * the layout and dismisses the dialog whenever the view model posts DismissDialog.
 */
package com.torrovik.storefront.view.orderfeedback

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torrovik.core.util.BackwardCompat
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentSubmitActionV2DialogBinding
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel
import com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel.OnActionSubmittedListener

abstract class SubmitActionDialogV2Fragment : Dialog() {
    abstract fun provideTitle(): String
    abstract fun provideMessage(): String
    abstract fun provideListener(): OnActionSubmittedListener?
    abstract var submitVisible: Boolean
    abstract var isMessageInHTML: Boolean

    override fun getLayout() = R.layout.fragment_submit_action_v2_dialog

    private var mViewModel: SubmitActionDialogV2ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog itself is built, so the dialog gets no
        // title bar and uses the app dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        mViewModel = ViewModelProvider(
            this,
            GeneralViewModelFactory { SubmitActionDialogV2ViewModel(application) }
        ).get(SubmitActionDialogV2ViewModel::class.java).apply {
            // The provide* members read subclass state, so that state must already be set, by
            // newInstance or by a restore in onCreate, when this runs.
            val text = provideMessage()
            var message: CharSequence = text
            setTitle(provideTitle())
            // With isMessageInHTML the string is parsed as HTML into a styled CharSequence;
            // otherwise the raw text is shown as it is.
            if (isMessageInHTML) {
                message = convertToHtml(text)
            }
            setMessage(message)
            setSubmitVisibility(submitVisible)
            // A null listener is passed through unchanged.
            setActionSubmittedListener(provideListener())
        }

        (binding as FragmentSubmitActionV2DialogBinding).apply {
            lifecycleOwner = this@SubmitActionDialogV2Fragment
            viewModel = mViewModel
        }

        // The observer lives with this fragment's lifecycle, and None is ignored.
        mViewModel?.actions?.observe(this) { action ->
            when (action) {
                is SubmitActionDialogV2ViewModel.Action.DismissDialog -> dismiss()
                SubmitActionDialogV2ViewModel.Action.None -> Unit
            }
        }
    }

    private fun convertToHtml(text: String): CharSequence = BackwardCompat.getHtmlFormattedText(text)
}

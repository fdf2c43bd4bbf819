package com.torrovik.storefront.view

import androidx.core.os.bundleOf
import com.torrovik.storefront.R

/**
 * The flag controls both the submit button's visibility and which message variant is shown. It is
 * kept in the arguments, so the system can recreate the fragment with it.
 */
class NegativeFeedbackSubmittedDialogFragment() : SubmitActionDialogFragment() {

    constructor(shouldDisplayCSButton: Boolean) : this() {
        arguments = bundleOf(SHOULD_DISPLAY_CS_BUTTON_ARG to shouldDisplayCSButton)
    }

    val shouldDisplayCSButton: Boolean get() = requireArguments().getBoolean(SHOULD_DISPLAY_CS_BUTTON_ARG)

    override var submitVisible: Boolean
        get() = requireArguments().getBoolean(SUBMIT_VISIBLE_ARG, shouldDisplayCSButton)
        set(value) = requireArguments().putBoolean(SUBMIT_VISIBLE_ARG, value)

    /**
     * The message strings are treated as HTML and rendered through convertToHtml.
     */
    override var isMessageInHTML = true

    override fun provideTitle(): String = getString(R.string.feedback_submitted_dialog_title)

    override fun provideMessage(): String =
            getString(
                if (shouldDisplayCSButton) R.string.feedback_submitted_negative_message
                else R.string.feedback_submitted_negative_message_no_submit
            )

    companion object {
        const val TAG = "negative_feedback_submitted_dialog"
        private const val SHOULD_DISPLAY_CS_BUTTON_ARG = "should_display_cs_button_arg"
        private const val SUBMIT_VISIBLE_ARG = "submit_visible_arg"
    }
}

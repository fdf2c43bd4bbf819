package com.torrovik.storefront.view

import com.torrovik.storefront.R

/**
 * The flag controls both the submit button's visibility and which message variant is shown.
 */
class NegativeFeedbackSubmittedDialogFragment(val shouldDisplayCSButton: Boolean) : SubmitActionDialogFragment() {

    override var submitVisible = shouldDisplayCSButton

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
    }
}

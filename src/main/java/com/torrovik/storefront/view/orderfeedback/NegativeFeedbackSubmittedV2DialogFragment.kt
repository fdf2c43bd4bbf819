/*
 * Configures the shared submit-action dialog for negative feedback, choosing its message and
 * whether the submit button shows from one flag. newInstance sets the flag, the visibility and the
 * listener. onSaveInstanceState stores the flag, and onCreate reads it back and takes the listener
 * from the hosting activity, since only the Boolean is saved.
 */
package com.torrovik.storefront.view.orderfeedback

import android.os.Bundle
import com.torrovik.storefront.R
import com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel.OnActionSubmittedListener

class NegativeFeedbackSubmittedV2DialogFragment : SubmitActionDialogV2Fragment() {
    private var actionSubmittedListener: OnActionSubmittedListener? = null
    private var shouldDisplayCSButton: Boolean? = null

    override fun provideTitle(): String = getString(R.string.feedback_submitted_dialog_title)
    /**
     * The wording depends on the flag; a null flag, not yet set, counts as false and picks the
     * no-submit message.
     */
    override fun provideMessage(): String =
        if (shouldDisplayCSButton == true) getString(R.string.feedback_submitted_negative_message)
        else getString(R.string.feedback_submitted_negative_message_no_submit)
    override fun provideListener(): OnActionSubmittedListener? = actionSubmittedListener
    /**
     * The initializer runs at construction while the flag is still null, so this starts false;
     * newInstance and onCreate set it afterwards.
     */
    override var submitVisible = shouldDisplayCSButton == true
    override var isMessageInHTML = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A flag that was never set is saved as false.
        outState.putBoolean(KEY_SHOULD_DISPLAY_CS_BUTTON, shouldDisplayCSButton ?: false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            shouldDisplayCSButton = savedInstanceState.getBoolean(KEY_SHOULD_DISPLAY_CS_BUTTON, false)
            // The same saved key drives both the flag and the submit visibility, so the two stay
            // in step after recreation.
            submitVisible = savedInstanceState.getBoolean(KEY_SHOULD_DISPLAY_CS_BUTTON, false)
            // After recreation the listener can only come from the hosting activity
            actionSubmittedListener = activity as? OnActionSubmittedListener?
        }
    }

    companion object {
        const val KEY_SHOULD_DISPLAY_CS_BUTTON = "key_should_display_cs_button"
        const val TAG = "negative_feedback_submitted_v2_dialog"

        fun newInstance(shouldDisplayCSButton: Boolean, actionSubmittedListener: OnActionSubmittedListener?):
            NegativeFeedbackSubmittedV2DialogFragment = NegativeFeedbackSubmittedV2DialogFragment().apply {
            this.shouldDisplayCSButton = shouldDisplayCSButton
            this.submitVisible = shouldDisplayCSButton
            this.actionSubmittedListener = actionSubmittedListener
        }
    }
}

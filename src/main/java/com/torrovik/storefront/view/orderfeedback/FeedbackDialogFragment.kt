/*
 * Shows a feedback dialog that collects a star or thumbs rating for a questionnaire, and reports
 * either the answer or a dismissal through FeedbackViewModel. The questionnaire and an optional
 * submit listener must be set before the binding is attached, because onAttachBinding dismisses
 * the dialog when no questionnaire or activity is present. The view model drives the UI by
 * emitting Action values. The observer here plays or resets the animated star and thumb views,
 * updates their accessibility state descriptions, and calls toggleButtonEnabled after each rating
 * change. A GoToNextFeedbackStep action hands the request to the listener and closes the dialog,
 * while closing it unsubmitted sends an empty response instead.
 */
package com.torrovik.storefront.view.orderfeedback

import android.content.DialogInterface
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.torrovik.remote.models.surveys.Feedback
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentFeedbackDialogBinding
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel
import com.torrovik.storefront.viewmodels.orderfeedback.OnFeedbackSubmitted
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class FeedbackDialogFragment : Hilt_FeedbackDialogFragment() {

    companion object {
        const val TAG = "feedback_v2_dialog"
    }

    /**
     * Null until setQuestionnaire is called; both onDismiss and onAttachBinding read it and bail
     * out when it is missing.
     */
    private var questionnaire: Questionnaire? = null
    internal val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Optional; if it is never set, a GoToNextFeedbackStep action only closes the dialog.
     */
    private var listener: OnFeedbackSubmitted? = null

    fun setQuestionnaire(questionnaire: Questionnaire) {
        this.questionnaire = questionnaire
    }

    fun setSubmitListener(listener: OnFeedbackSubmitted) {
        this.listener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without a questionnaire there is nothing to report, so the dialog is dismissed and no
        // request is sent.
        val mQuestionnaire = questionnaire ?: return dismiss()
        // Report an empty response when the dialog is closed without submitting
        if (!mQuestionnaire.submitted) {
            // The feedback carries the questionnaire's uuid and orderId, the moment of dismissal
            // and an empty response list.
            val feedback = Feedback().apply {
                uuid = mQuestionnaire.uuid
                orderId = mQuestionnaire.orderId
                dismissedAt = Date()
                responses = mutableListOf()
            }
            val mRequest = FeedbackResponseRequest(feedback = feedback)
            viewModel.submitFeedbackForDismissedDialog(mQuestionnaire, mRequest)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_feedback_dialog
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        val mQuestionnaire = questionnaire ?: return dismiss()
        val activity = activity ?: return dismiss()

        viewModel.setQuestionnaire(mQuestionnaire)

        val dialogBinding = binding as FragmentFeedbackDialogBinding
        dialogBinding.apply {
            lifecycleOwner = activity
            viewModel = this@FeedbackDialogFragment.viewModel
        }

        // Order matters: list position i is star number i+1, which is how every 1-based index in
        // the actions below is mapped onto it.
        val starGroup = arrayListOf(
            dialogBinding.star1,
            dialogBinding.star2,
            dialogBinding.star3,
            dialogBinding.star4,
            dialogBinding.star5
        )

        val thumbsGroup = arrayOf(
            dialogBinding.thumbsDown,
            dialogBinding.thumbsUp
        )


        // Every rating control starts with an unselected state description for accessibility
        // services.
        starGroup.forEach {
            ViewCompat.setStateDescription(
                it,
                getString(R.string.unstarred)
            )
        }
        thumbsGroup.forEach {
            ViewCompat.setStateDescription(
                it,
                getString(R.string.unchecked)
            )
        }

        // Observed with the fragment as owner, so the observer follows the dialog's lifecycle,
        // not the activity's.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is FeedbackViewModel.Action.StarClick -> {
                    // A star is described as starred when its 1-based number is at most
                    // action.index; with index 3, stars one to three read starred and stars four
                    // and five read unstarred.
                    starGroup.forEachIndexed { i, view ->
                        ViewCompat.setStateDescription(
                            view,
                            getString(
                                if ((1..action.index).contains(
                                        i + 1
                                    )
                                ) R.string.starred else R.string.unstarred
                            )
                        )
                    }

                    (1..action.index).forEach {
                        starGroup[it - 1].playAnimation()
                    }
                    (action.index..starGroup.lastIndex.plus(1)).forEach {
                        // The range runs from action.index up to five, so with index 3 the
                        // zero-based positions 2, 3 and 4 are set to animationProgressStart.
                        starGroup[it - 1].setProgress(action.animationProgressStart)
                    }
                    viewModel.toggleButtonEnabled()
                }
                is FeedbackViewModel.Action.ThumbsUpClick -> {
                    dialogBinding.thumbsUp.playAnimation()
                    ViewCompat.setStateDescription(
                        dialogBinding.thumbsUp,
                        getString(R.string.checked)
                    )
                    ViewCompat.setStateDescription(
                        dialogBinding.thumbsDown,
                        getString(R.string.unchecked)
                    )
                    // Stopping the opposite thumb and restoring its start progress leaves only one
                    // thumb shown as selected.
                    dialogBinding.thumbsDown.cancelAnimation()
                    dialogBinding.thumbsDown.progress = action.animationProgressStart
                    viewModel.toggleButtonEnabled()
                }

                is FeedbackViewModel.Action.ThumbsDownClick -> {
                    dialogBinding.thumbsDown.playAnimation()
                    ViewCompat.setStateDescription(
                        dialogBinding.thumbsDown,
                        getString(R.string.checked)
                    )
                    ViewCompat.setStateDescription(
                        dialogBinding.thumbsUp,
                        getString(R.string.unchecked)
                    )
                    dialogBinding.thumbsUp.cancelAnimation()
                    dialogBinding.thumbsUp.progress = action.animationProgressStart
                    viewModel.toggleButtonEnabled()
                }

                is FeedbackViewModel.Action.SetAnimationSpeed -> {
                    // One speed is applied to all seven animated views.
                    dialogBinding.thumbsUp.speed = action.animationSpeed
                    dialogBinding.thumbsDown.speed = action.animationSpeed
                    starGroup.forEach { view ->
                        view.speed = action.animationSpeed
                    }
                }
                is FeedbackViewModel.Action.PlayStarAnimation -> {
                    (1..action.starValue).forEach {
                        // Plays stars one through starValue without changing state descriptions or
                        // the other stars' progress.
                        starGroup[it - 1].playAnimation()
                    }
                }
                is FeedbackViewModel.Action.PlayThumbsUpAnimation -> {
                    dialogBinding.thumbsUp.playAnimation()
                    viewModel.toggleButtonEnabled()
                }

                is FeedbackViewModel.Action.PlayThumbsDownAnimation -> {
                    dialogBinding.thumbsDown.playAnimation()
                    viewModel.toggleButtonEnabled()
                }
                is FeedbackViewModel.Action.GoToNextFeedbackStep -> {
                    // The listener receives the questionnaire and request carried by the action
                    // before the dialog closes.
                    listener?.onFeedbackSubmit(
                        action.questionnaire,
                        action.feedbackResponseRequest
                    )
                    dismiss()
                }
                is FeedbackViewModel.Action.DismissDialog -> {
                    dismiss()
                }
                FeedbackViewModel.Action.None -> {
                }
            }
        }
    }
}

/*
 * Decides whether a logged-in user should see an order feedback questionnaire, and shows it. A
 * feature flag picks the path. The legacy path fetches from the support repository and shows a
 * reusable dialog. The V2 path fetches from the survey repository and hands bottom-sheet content
 * to the listener. Both fetches run on the io scheduler and deliver on the main thread to handlers
 * that show the UI and record a display event, while failures go to one shared error handler. The
 * legacy dialog reports back through onFeedbackSubmit, which picks a positive or negative
 * follow-up dialog, and subscriptions are cleared on ON_DESTROY.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.QuestionnaireException
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetContent
import com.torrovik.feature.inappsurvey.screens.InAppSurveySnackbar
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire
import com.torrovik.remote.models.surveys.QuestionnaireTriggerType
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.view.orderfeedback.FeedbackDialogFragment
import com.torrovik.storefront.view.orderfeedback.NegativeFeedbackSubmittedV2DialogFragment
import com.torrovik.storefront.view.orderfeedback.PositiveFeedbackSubmittedV2DialogFragment
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire as InAppQuestionnaire

/**
 * @param actionSubmittedListener - listener that receives the in-app survey bottom sheet and
 * snackbar content, and is passed on to the negative feedback dialog.
 */
class FeedbackFlowController(
    lifecycle: Lifecycle,
    private val supportFragmentManager: FragmentManager,
    private val userManager: UserManager,
    private val featureFlagManager: FeatureFlagManager,
    private val supportRepository: SupportRepository,
    private val surveyRepository: SurveyRepository,
    private val analytics: StorefrontAnalytics,
    private val actionSubmittedListener: SubmitActionDialogV2ViewModel.OnActionSubmittedListener?
) : LifecycleObserver, OnFeedbackSubmitted {

    /**
     * Each legacy success reconfigures and shows this same instance; tests can replace it.
     */
    @VisibleForTesting
    var feedbackDialogFragment: FeedbackDialogFragment = FeedbackDialogFragment()
    /**
     * Holds the fetch subscriptions so that no handler runs after ON_DESTROY clears them.
     */
    private val disposableContainer = CompositeDisposable()

    init {
        // Registering at construction ties onDestroy to the host lifecycle; without it the
        // subscriptions would never be cleared.
        lifecycle.addObserver(this)
    }

    /**
     * Read on every access, so a changed flag applies to the next check call.
     */
    private val isInAppSurveyV2Enabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.InAppSurveyV2)

    private fun showFeedbackDialogFragment(questionnaire: Questionnaire) {
        // The questionnaire and the submit listener are set before show so the dialog can call
        // back into onFeedbackSubmit.
        feedbackDialogFragment.setQuestionnaire(questionnaire)
        feedbackDialogFragment.setSubmitListener(this)
        feedbackDialogFragment.show(
            supportFragmentManager,
            "feedback_v2_dialog"
        )
    }

    private fun showV2FeedbackDialogFragment(questionnaire: InAppQuestionnaire) {
        // With a null listener the safe call skips everything and nothing is shown.
        actionSubmittedListener?.onBottomSheet {
            InAppSurveyBottomSheetContent(
                questionnaire,
                {
                    // Runs as the bottom sheet's second argument and raises a snackbar with the
                    // questionnaire's shop logo; it is reached only after the safe call found the
                    // listener non-null.
                    actionSubmittedListener.onSnackbar {
                        InAppSurveySnackbar(
                            questionnaire.shopLogo,
                        )
                    }
                },
            )
        }
    }

    fun checkIfFeedbackModalShouldBeShown() {
        // Logged-out users trigger no request at all.
        if (userManager.isLoggedIn()) {
            if (isInAppSurveyV2Enabled) {
                // rxSingle wraps the suspending repository call in a Single, so both branches
                // share the same scheduling and error handler.
                rxSingle {
                    surveyRepository.questionnaire()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::handleV2QuestionnaireResponseSuccess, ::handleQuestionnaireException)
                .disposedBy(disposableContainer)
            } else {
                // The legacy request always asks for the PUSH trigger type.
                supportRepository.questionnaire(QuestionnaireTriggerType.PUSH.type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(::handleQuestionnaireResponseSuccess, ::handleQuestionnaireException)
                    .disposedBy(disposableContainer)
            }
        }
    }

    @VisibleForTesting
    fun handleV2QuestionnaireResponseSuccess(questionnaire: InAppQuestionnaire) {
        // Showing UI can throw IllegalStateException, for example after the host saved its state;
        // the throw also skips the analytics call below it.
        try {
            showV2FeedbackDialogFragment(questionnaire = questionnaire)
            analytics.onDisplayedFeedback(
                uuid = questionnaire.uuid,
                orderId = questionnaire.orderId.toString()
            )
        } catch (e: IllegalStateException) {
            Logger.log {
                level = Level.ERROR
                // Only the fixed message is logged, not the caught exception as its cause.
                throwable = Exception(QUESTIONNAIRE_SUCCESS_RESPONSE_EXCEPTION)
            }
        }
    }

    @VisibleForTesting
    fun handleQuestionnaireResponseSuccess(questionnaire: Questionnaire) {
        try {
            showFeedbackDialogFragment(questionnaire)
            analytics.onDisplayedFeedback(
                uuid = questionnaire.uuid.toString(),
                orderId = questionnaire.orderId.toString()
            )
        } catch (e: IllegalStateException) {
            Logger.log {
                level = Level.ERROR
                throwable = Exception(QUESTIONNAIRE_SUCCESS_RESPONSE_EXCEPTION)
            }
        }
    }

    @VisibleForTesting
    fun handleQuestionnaireException(throwable: Throwable) {
        // For example, a QuestionnaireException triggered by NO_DATA_TO_DISPLAY_ERROR is silent,
        // one with any other trigger is logged here, and any other throwable, such as a network
        // failure, goes to recordHandledException.
        if (throwable is QuestionnaireException) {
            // An empty questionnaire response is expected and not logged.
            if (throwable.triggeredBy != TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR) {
                Logger.log {
                    level = Level.ERROR
                    message = "$ERROR_GET_QUESTIONNAIRE ${throwable.localizedMessage}"
                    this.throwable = Exception("$ERROR_GET_QUESTIONNAIRE ${throwable.localizedMessage}")
                }
            }
        } else {
            recordHandledException(throwable)
        }
    }

    private fun recordHandledException(throwable: Throwable) {
        // If localizedMessage is "timeout", the message reads "Error GET questionnaire - Cause:
        // timeout"; a null localizedMessage is rendered as "null".
        val message = "$ERROR_GET_QUESTIONNAIRE ${throwable.localizedMessage}"
        Logger.log {
            level = Level.ERROR
            this.message = message
            this.throwable = Exception(message)
        }
    }

    override fun onFeedbackSubmit(questionnaire: Questionnaire, feedbackResponseRequest: FeedbackResponseRequest) {
        // A request with null feedback yields no dialog, so nothing is shown and no analytics are
        // sent.
        getFeedbackSubmittedDialog(questionnaire, feedbackResponseRequest)?.let { dialogFragment ->
            val dialogTag = getTagForDialogFragment(feedbackResponseRequest)
            if (dialogFragment is NegativeFeedbackSubmittedV2DialogFragment) {
                // Reports whether the support button will be shown, treating a missing value as
                // false.
                analytics.onNegativeFeedbackModalDisplayed(questionnaire.shouldDisplayCustomerSupportButton ?: false)
            }
            showFeedbackSubmittedDialog(dialogFragment, dialogTag)
        }
    }

    @VisibleForTesting
    fun showFeedbackSubmittedDialog(dialog: DialogFragment, dialogTag: String) {
        dialog.show(supportFragmentManager, dialogTag)
    }

    @VisibleForTesting
    fun getFeedbackSubmittedDialog(
        questionnaire: Questionnaire,
        feedbackResponseRequest: FeedbackResponseRequest
    ): DialogFragment? {
        // isPositive on the feedback chooses between the two follow-up dialogs.
        return feedbackResponseRequest.feedback?.let {
            if (it.isPositive()) {
                PositiveFeedbackSubmittedV2DialogFragment.newInstance(questionnaire.shopName ?: "")
            } else {
                // The negative dialog receives the same listener used for the V2 bottom sheet.
                NegativeFeedbackSubmittedV2DialogFragment.newInstance(
                    questionnaire.shouldDisplayCustomerSupportButton ?: false,
                    actionSubmittedListener
                )
            }
        }
    }

    @VisibleForTesting
    fun getTagForDialogFragment(responseRequest: FeedbackResponseRequest): String {
        // Null feedback maps to the negative tag, though onFeedbackSubmit never asks for a tag in
        // that case.
        return if (responseRequest.feedback?.isPositive() ?: false) {
            "feedback_submitted_dialog"
        } else {
            "negative_feedback_submitted_v2_dialog"
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // subscriptions.
        disposableContainer.clear()
    }

    companion object {
        /**
         * Prefix shared by every questionnaire fetch error message.
         */
        private const val ERROR_GET_QUESTIONNAIRE = "Error GET questionnaire - Cause:"
        private const val QUESTIONNAIRE_SUCCESS_RESPONSE_EXCEPTION =
            "handleQuestionnaireResponseSuccess - IllegalStateException"
    }
}

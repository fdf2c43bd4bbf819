/*
 * Runs a feedback dialog with two questions: a star rating and a thumbs up or down answer.
 * setQuestionnaire fills the display text LiveData and replays any saved answers as animation
 * actions. Clicks update the selection LiveData and emit one-shot Actions that the view observes.
 * Close and continue build a Feedback holding either a dismissal time or both answers, emit the
 * navigation action, and only then post the request through SupportRepository, so the UI moves on
 * without waiting. Subscriptions go into disposableContainer, which onCleared clears.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.remote.models.surveys.Feedback
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire
import com.torrovik.remote.models.surveys.QuestionnaireAnswer
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.storefront.R
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

@Suppress("TooManyFunctions")
class FeedbackViewModel(
    private val supportRepository: SupportRepository,
    private val analytics: StorefrontAnalytics,
    private val resources: Resources
) : SliceViewModel() {

    companion object {
        /**
         * Sent to the view once, from init, as SetAnimationSpeed.
         */
        const val animationSpeed = 1.5f
        /**
         * Every click action carries this as the progress from which its animation starts.
         */
        const val animationProgressStart = 0f
        const val ERROR_POST_FEEDBACK = "Error POST feedback - Cause:"
        /**
         * These strings are the values exchanged for the first question's answer;
         * mapIndexToStarValue and mapStarValueToIndex translate them to and from indexes 1 to 5.
         */
        const val ONE_STAR = "one_star"
        const val TWO_STARS = "two_stars"
        const val THREE_STARS = "three_stars"
        const val FOUR_STARS = "four_stars"
        const val FIVE_STARS = "five_stars"
        /**
         * These strings are the values exchanged for the second question's answer.
         */
        const val THUMBS_UP = "thumbs_up"
        const val THUMBS_DOWN = "thumbs_down"
    }

    /* ViewModel actions */
    sealed class Action {
        /**
         * Posted by onStop to replace the last action, because LiveData re-delivers its latest
         * value to an observer that subscribes again.
         */
        object None : Action()

        data class SetAnimationSpeed(
            val animationSpeed: Float
        ) : Action()

        data class StarClick(
            val index: Int,
            val animationProgressStart: Float
        ) : Action()

        /**
         * Used when replaying a saved answer in restoreAnswers, unlike StarClick, which comes from
         * a user tap.
         */
        data class PlayStarAnimation(
            val starValue: Int
        ) : Action()

        object PlayThumbsUpAnimation : Action()
        object PlayThumbsDownAnimation : Action()

        data class ThumbsUpClick(
            val animationProgressStart: Float
        ) : Action()

        data class ThumbsDownClick(
            val animationProgressStart: Float
        ) : Action()

        /**
         * Carries the questionnaire, already marked submitted, and the request whose POST starts
         * right after this is posted.
         */
        data class GoToNextFeedbackStep(
            val questionnaire: Questionnaire,
            val feedbackResponseRequest: FeedbackResponseRequest
        ) : Action()

        object DismissDialog : Action()
    }

    /* region: LiveData */
    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions

    /**
     * Kept private and read only in submitFeedback, where both null and false produce THUMBS_DOWN.
     */
    private val isThumbsUp = MutableLiveData<Boolean>()
    val hasSelectedThumb = MutableLiveData<Boolean>()
    val hasSelectedStar = MutableLiveData<Boolean>()
    /**
     * Recomputed only when toggleButtonEnabled is called; the click handlers do not call it.
     */
    val isButtonEnabled = MutableLiveData<Boolean>()
    val selectedStar = MutableLiveData<Int>()
    /* endregion */

    val currentQuestionnaire = MutableLiveData<Questionnaire>()
    var disposableContainer = CompositeDisposable()

    val shopName = MutableLiveData<String>()
    val questionOne = MutableLiveData<String>()
    val questionTwo = MutableLiveData<String>()

    init {
        mActions.postValue(Action.SetAnimationSpeed(animationSpeed))
    }

    /**
     * Acts only on questionnaires with exactly two questions; any other count dismisses the
     * dialog, and a null questionnaire does nothing. Example: a first initialValue of
     * "three_stars" maps to 3, which sets selectedStar to 3 and plays PlayStarAnimation(3). A null
     * or unknown value maps to -1, so no star is restored. A non-empty thumbs value that is
     * neither constant still sets hasSelectedThumb but leaves isThumbsUp unset.
     */
    private fun restoreAnswers(questionnaire: Questionnaire?) {
        questionnaire?.let {
            if (it.questions?.size == 2) {
                val rating = mapStarValueToIndex(it.questions?.get(0)?.initialValue)
                val thumbs = it.questions?.get(1)?.initialValue

                if (rating > 0) {
                    selectedStar.postValue(rating)
                    hasSelectedStar.postValue(true)
                    mActions.postValue(Action.PlayStarAnimation(rating))
                }

                if (!thumbs.isNullOrEmpty()) {
                    hasSelectedThumb.postValue(true)
                    if (thumbs == THUMBS_UP) {
                        mActions.postValue(Action.PlayThumbsUpAnimation)
                        isThumbsUp.postValue(true)
                    } else if (thumbs == THUMBS_DOWN) {
                        mActions.postValue(Action.PlayThumbsDownAnimation)
                        isThumbsUp.postValue(false)
                    }
                }
            } else {
                mActions.postValue(Action.DismissDialog)
            }
        }
    }

    /**
     * When dismissed, the Feedback gets the current time and an empty response list. Otherwise it
     * holds the answers to questions 0 and 1: an unset star becomes -1 and then "", and an unset
     * thumb becomes THUMBS_DOWN. Success of the POST is ignored and errors are only logged,
     * because the next action is already posted.
     */
    @SuppressLint("CheckResult")
    private fun submitFeedback(
        dismissed: Boolean,
        currentQuestionnaire: Questionnaire?
    ) {
        currentQuestionnaire?.let {
            val feedback = Feedback()
            feedback.uuid = it.uuid
            feedback.orderId = it.orderId

            if (dismissed) {
                feedback.dismissedAt = Date()
                feedback.responses = mutableListOf()
            } else {
                it.submitted = true
                val thumbValue = if (isThumbsUp.value == true) THUMBS_UP else THUMBS_DOWN
                val rating = QuestionnaireAnswer(it.questions?.get(0)?.uuid, mapIndexToStarValue(selectedStar.value ?: -1))
                val thumbs = QuestionnaireAnswer(it.questions?.get(1)?.uuid, thumbValue)

                feedback.responses = mutableListOf(rating, thumbs)
            }

            val feedbackResponseRequest = FeedbackResponseRequest(feedback)

            // This runs on both paths, so after a close the submitFeedbackForDismissedDialog
            // analytics check sees the questionnaire as submitted.
            it.submitted = true

            if (!dismissed) {
                mActions.postValue(Action.GoToNextFeedbackStep(it, feedbackResponseRequest))
            } else {
                mActions.postValue(Action.DismissDialog)
            }

            supportRepository.feedback(feedbackResponseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { error ->
                        Logger.log {
                            level = Level.ERROR
                            message =
                                "$ERROR_POST_FEEDBACK ${error.localizedMessage}. Order Id: ${it.orderId}"
                            throwable =
                                Exception("$ERROR_POST_FEEDBACK ${error.localizedMessage}. Order Id: ${it.orderId}")
                        }
                    }
                ).disposedBy(disposableContainer)
        }
    }

    /**
     * Unlike submitFeedback, this posts DismissDialog only after the request succeeds. On error it
     * only logs, and the dismiss action is not posted. The dismissal analytics event is sent only
     * if the questionnaire is not yet marked submitted, which avoids duplicating the event
     * onClickClose sends.
     */
    fun submitFeedbackForDismissedDialog(questionnaire: Questionnaire, feedbackResponseRequest: FeedbackResponseRequest) {
        supportRepository.feedback(feedbackResponseRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mActions.postValue(Action.DismissDialog)
                },
                { error ->
                    Logger.log {
                        level = Level.ERROR
                        message =
                            "$ERROR_POST_FEEDBACK ${error.localizedMessage}. Order Id: ${feedbackResponseRequest.feedback?.orderId}"
                        throwable =
                            Exception("$ERROR_POST_FEEDBACK ${error.localizedMessage}. Order Id: ${feedbackResponseRequest.feedback?.orderId}")
                    }
                }
            ).disposedBy(disposableContainer)

        if (!questionnaire.submitted) {
            analytics.onDismissedFeedback(
                uuid = questionnaire.uuid.toString(),
                orderId = questionnaire.orderId.toString()
            )
        }
    }

    /**
     * Passes the argument straight on, because postValue applies currentQuestionnaire on the main
     * thread later, so its value may not be updated yet.
     */
    fun setQuestionnaire(questionnaire: Questionnaire) {
        currentQuestionnaire.postValue(questionnaire)
        setQuestionnaireValues(questionnaire)
        restoreAnswers(questionnaire)
    }

    /**
     * A missing shop name or question body posts an empty string, which clears any text left from
     * an earlier questionnaire.
     */
    fun setQuestionnaireValues(questionnaire: Questionnaire) {
        shopName.postValue(questionnaire.shopName ?: "")

        questionnaire.questions?.get(0)?.body?.let { questionBody ->
            questionOne.postValue(questionBody)
        } ?: questionOne.postValue("")

        questionnaire.questions?.get(1)?.body?.let { questionBody ->
            questionTwo.postValue(questionBody)
        } ?: questionTwo.postValue("")
    }

    fun onStarContentDescriptionAt(index: Int): String {
        // The index acts as both the plural quantity and the format argument; for example, 3
        // selects the plural form for three and inserts 3.
        return resources.getQuantityString(R.plurals.stars_count, index, index)
    }

    /**
     * Only indexes 1 to 5 map to a star value on submit; any other index is sent as "".
     */
    fun onClickStar(index: Int) {
        selectedStar.postValue(index)
        hasSelectedStar.postValue(true)

        mActions.postValue(Action.StarClick(index, animationProgressStart))
    }

    fun onClickThumbsUp() {
        hasSelectedThumb.postValue(true)
        isThumbsUp.postValue(true)

        mActions.postValue(Action.ThumbsUpClick(animationProgressStart))
    }

    fun onClickThumbsDown() {
        hasSelectedThumb.postValue(true)
        isThumbsUp.postValue(false)

        mActions.postValue(Action.ThumbsDownClick(animationProgressStart))
    }

    /**
     * Reads currentQuestionnaire.value; if it is null, nothing is submitted, but the dismissal
     * event is still sent with empty ids.
     */
    fun onClickClose() {
        submitFeedback(true, currentQuestionnaire.value)
        val questionnaireId = currentQuestionnaire.value?.uuid ?: ""
        val orderId = currentQuestionnaire.value?.orderId?.toString() ?: ""
        analytics.onDismissedFeedback(uuid = questionnaireId, orderId = orderId)
    }

    /**
     * Same as onClickClose, but sends the answers and reports a submission instead of a dismissal.
     */
    fun onClickContinue() {
        submitFeedback(false, currentQuestionnaire.value)
        val questionnaireId = currentQuestionnaire.value?.uuid ?: ""
        val orderId = currentQuestionnaire.value?.orderId?.toString() ?: ""
        analytics.onSubmittedFeedback(uuid = questionnaireId, orderId = orderId)
    }

    fun toggleButtonEnabled() {
        // A null flag counts as not selected, so both a star and a thumb must have been chosen.
        val isEnabled = hasSelectedStar.value == true && hasSelectedThumb.value == true
        isButtonEnabled.postValue(isEnabled)
    }

    /**
     * Example: 4 gives "four_stars"; 0, -1 or 6 give "".
     */
    private fun mapIndexToStarValue(index: Int) = when (index) {
        1 -> ONE_STAR
        2 -> TWO_STARS
        3 -> THREE_STARS
        4 -> FOUR_STARS
        5 -> FIVE_STARS
        else -> ""
    }

    /**
     * Inverse of mapIndexToStarValue; null or unrecognised text gives -1, which restoreAnswers
     * reads as no rating.
     */
    private fun mapStarValueToIndex(starValue: String?) = when (starValue) {
        ONE_STAR -> 1
        TWO_STARS -> 2
        THREE_STARS -> 3
        FOUR_STARS -> 4
        FIVE_STARS -> 5
        else -> -1
    }

    fun onStop() {
        // Uses setValue, so it applies at once but must be called on the main thread.
        mActions.value = Action.None
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes of any feedback request still in progress, so its callbacks do not run
        // after the ViewModel is gone.
        disposableContainer.clear()
    }
}

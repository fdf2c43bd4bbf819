/*
 * Runs a three-step feedback survey. It reads a Questionnaire from the arguments bundle, moves a
 * position counter through the star, ordering-experience and delivery-experience questions, and
 * builds one fragment per step. Answers are stored per question uuid. They are then flattened into
 * a Feedback, which is either handed to the completion fragment or posted directly when the user
 * skips. The star answer steers navigation, and onArgumentsSet must run before getNextFragment so
 * the counter starts at -1.
 */
package com.torrovik.storefront.viewmodels.survey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.surveys.Feedback
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Question
import com.torrovik.remote.models.surveys.Questionnaire
import com.torrovik.remote.models.surveys.QuestionnaireAnswer
import com.torrovik.remote.models.surveys.QuestionnaireType
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.view.fragment.survey.ChoiceSurveyQuestionFragment
import com.torrovik.storefront.view.fragment.survey.StarsChoiceSurveyQuestionFragment
import com.torrovik.storefront.view.fragment.survey.SurveyCompleteFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date

class SurveyHostViewModel(
    app: StorefrontApplication
) : BaseFragmentViewModel(app) {
    companion object {
        /**
         * Number of positions (0 to 2); once the counter reaches it, getNextFragment returns the
         * completion screen.
         */
        private const val QUESTIONS_COUNT = 3
    }

    private var questionnaire: Questionnaire? = null
    /**
     * Position shared by getNextFragment, getPrevFragment, pickFragment and shouldExit.
     */
    private var currentQuestion = 0
    /**
     * Keyed by question uuid; each answerQuestion call replaces the whole set for that uuid
     * instead of merging.
     */
    private val answers: MutableMap<String, MutableSet<QuestionInputAnswer>> =
        mutableMapOf()

    private val mActions: MutableLiveData<Action> = MutableLiveData()
    val actions: LiveData<Action>
        get() = mActions

    private val sliceApi
        get() = app.supportRepository
    private val storefrontAnalytics
        get() = app.storefrontAnalytics


    sealed class Action {
        object Dismiss : Action()
    }

    data class QuestionInputAnswer(
        val choice: String,
        val body: String = ""
    )

    override fun onArgumentsSet(bundle: Bundle?) {
        super.onArgumentsSet(bundle)

        questionnaire = bundle?.getParcelable("questionnaire_key")


        /**
         * The first getNextFragment call increments this to 0, the star question.
         */
        currentQuestion = -1;
    }

    fun getNextFragment(): Fragment {
        // From position 2 the increment gives 3, which equals QUESTIONS_COUNT, so the completion
        // fragment is returned.
        currentQuestion++

        return if (isLastQuestion()) {
            SurveyCompleteFragment.getInstance(
                getStarsRating(), prepareFeedbackRequestModel()
            )
        } else {
            pickFragment(currentQuestion)
        }
    }

    fun getPrevFragment(): Fragment {
        currentQuestion--
        while (currentQuestion > 0 && mapPositionToQuestion(currentQuestion) == null) {
            currentQuestion--
        }

        return pickFragment(currentQuestion)
    }

    fun answerQuestion(
        uuid: String,
        inputAnswers: Set<QuestionInputAnswer>
    ) {
        // Copied, so later changes to the caller's set do not alter the stored answers.
        answers[uuid] = inputAnswers.toMutableSet()
    }

    fun isLastQuestion() = currentQuestion >= QUESTIONS_COUNT

    fun getAnswersByUUID(uuid: String): MutableSet<QuestionInputAnswer>? {
        return answers[uuid]
    }

    fun getAnswerByUUID(uuid: String): QuestionInputAnswer? {
        // Single-choice questions read only the first stored element.
        return answers[uuid]?.firstOrNull()
    }

    /**
     * True on the first position, or before any question has been shown.
     */
    fun shouldExit() = currentQuestion <= 0

    fun getQuestionByType(type: QuestionnaireType): Question? {
        // Null when there is no questionnaire or no question of that kind.
        return questionnaire?.questions?.firstOrNull { it.kind == type }
    }

    fun skipFeedbackFlow() {
        // Sends dismissedAt set to now and no responses. Analytics and Dismiss happen only on
        // success; a failure is only logged, so no Dismiss is emitted.
        sliceApi.feedback(
            FeedbackResponseRequest(prepareFeedbackRequestModel(skippedByPrompt = true))
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                storefrontAnalytics.onDismissedFeedback(
                    questionnaire?.uuid ?: "",
                    questionnaire?.orderId?.toString() ?: ""
                )

                mActions.postValue(Action.Dismiss)
            }, { throwable ->
                val localizedMessage = throwable.localizedMessage
                // Without a registered log writer, the error is dropped.
                if (Logger.isWritersAvailable) {
                    Logger.write(Log().apply {
                        level = Level.ERROR
                        message = "Error POST feedback - Cause: $localizedMessage. " +
                                "Order Id: ${questionnaire?.orderId}"
                        this.throwable =
                            Exception(
                                "Error POST feedback - Cause: $localizedMessage. " +
                                    "Order Id: ${questionnaire?.orderId}"
                            )
                    })
                }
            }).addTo(disposableContainer)
    }

    private fun prepareFeedbackRequestModel(skippedByPrompt: Boolean = false): Feedback {
        // Skipping stamps the current time and sends no answers; completing sends no date and
        // every stored answer.
        val date = if (skippedByPrompt) Date() else null
        val answerRequest =
            if (skippedByPrompt) {
                null
            } else {
                // One QuestionnaireAnswer per stored choice, e.g. uuid A with choices x and y
                // gives (A, x) and (A, y); an empty map gives an empty list, not null.
                answers.map { entry ->
                    entry.value.map { answer ->
                        QuestionnaireAnswer(entry.key, answer.choice, answer.body)
                    }
                }.flatten()
            }

        return Feedback(
            questionnaire?.uuid,
            questionnaire?.orderId,
            dismissedAt = date,
            responses = answerRequest?.toMutableList()
        )
    }

    private fun pickFragment(position: Int): Fragment {
        val question = mapPositionToQuestion(position)
        // A null question or an unhandled kind goes to the else branch.
        return when (question?.kind) {
            QuestionnaireType.STARS -> {
                StarsChoiceSurveyQuestionFragment.getInstance(
                    question,
                    questionnaire?.shopName,
                    getStarsRating()
                )
            }

            // Both ordering variants pass choice = false, while the delivery question passes true.
            QuestionnaireType.POSITIVE_ORDERING_EXPERIENCE,
            QuestionnaireType.NEGATIVE_ORDERING_EXPERIENCE -> {
                ChoiceSurveyQuestionFragment.getInstance(
                    question,
                    choice = false,
                    selectedStars = getStarsRating()
                )
            }

            QuestionnaireType.DELIVERY_EXPERIENCE -> {
                ChoiceSurveyQuestionFragment.getInstance(
                    question,
                    choice = true,
                    selectedStars = getStarsRating()
                )
            }
            else -> {
                // A missing question is skipped by advancing again; this recurses until a question
                // is found or the counter reaches QUESTIONS_COUNT.
                getNextFragment()
            }
        }
    }

    private fun mapPositionToQuestion(position: Int): Question? {
        val type = when (position) {
            0 -> QuestionnaireType.STARS
            1 -> {
                when {
                    // A rating of 4 picks the positive question; 3 or lower, including 0 when
                    // nothing was rated, picks the negative one.
                    getStarsRating() > 3 ->
                        QuestionnaireType.POSITIVE_ORDERING_EXPERIENCE
                    else ->
                        QuestionnaireType.NEGATIVE_ORDERING_EXPERIENCE

                }
            }
            2 -> QuestionnaireType.DELIVERY_EXPERIENCE
            else -> return null
        }
        return getQuestionByType(type)
    }

    /**
     * Takes the star question's first stored choice and maps it through StarRating; 0 when the
     * question or its answer is absent.
     */
    private fun getStarsRating() = getAnswerByUUID(
        getQuestionByType(QuestionnaireType.STARS)?.uuid ?: ""
    )?.let { getStarRating(it.choice) } ?: 0

    private fun getStarRating(value: String): Int {
        return StarsChoiceSurveyQuestionViewModel
            .StarRating
            .mapStarValueToIndex(value)
            .value
    }
}

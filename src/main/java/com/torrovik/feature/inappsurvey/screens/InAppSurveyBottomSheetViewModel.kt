/*
 * Drives the in-app survey bottom sheet: it keeps the questionnaire and its flattened selectable
 * questions in a StateFlow and sends one-off outcomes through a replaying SharedFlow.
 * setupQuestionnaire has to run first, because selectAnswer and submitSurvey return early while
 * the state has no questionnaire. selectAnswer rewrites the selection of one question and then
 * shows or hides that question's child questions. submitSurvey and onDismissed both send feedback
 * through the repository, and onDismissed reads the replayed action to skip sending dismissal
 * feedback after a successful submission. Analytics are reported on display, on answer taps, after
 * a successful submit and on dismissal.
 */
package com.torrovik.feature.inappsurvey.screens

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.inappsurvey.delegates.InAppSurveyAnalyticsDelegate
import com.torrovik.feature.inappsurvey.domain.models.QuestionKind
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import com.torrovik.feature.inappsurvey.models.FeedbackMapper
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.inappsurvey.models.toSelectableList
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InAppSurveyBottomSheetViewModel(
    private val surveyRepository: SurveyRepository,
    private val analyticsDelegate: InAppSurveyAnalyticsDelegate,
    private val dispatchersProvider: DispatchersProvider,
) : SliceViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With replay = 1, the newest action is redelivered to late collectors and stays readable in
     * replayCache, which onDismissed uses to detect a completed submission. A later FailedToSubmit
     * replaces a cached SurveySubmitted.
     */
    private val _actions = MutableSharedFlow<Action>(replay = 1)
    val actions: SharedFlow<Action> = _actions.asSharedFlow()

    /**
     * The displayed event is reported on every call. Each call replaces both the questionnaire and
     * the question list, so any earlier selections are discarded.
     */
    fun setupQuestionnaire(questionnaire: Questionnaire) {
        analyticsDelegate.displayedFeedback(
            orderId = questionnaire.orderId,
            shopId = questionnaire.shopId,
        )
        // Questions are ordered by sortOrder before each one is expanded into its selectable
        // entries, so the flattened list keeps that order.
        val selectableQuestionList = questionnaire.questions
            .sortedBy { it.sortOrder }
            .map { it.toSelectableList() }
            .flatten()
        _uiState.update {
            it.copy(
                questionnaire = questionnaire,
                questions = selectableQuestionList,
            )
        }
    }

    /**
     * The tap analytics fire before the lookup below, so they are still reported when the question
     * is not found and only the error is logged.
     */
    fun selectAnswer(question: SelectableQuestion, answer: SelectableAnswer) {
        val state = uiState.value
        val questionnaire = state.questionnaire ?: return
        when (question.kind) {
            QuestionKind.EMOJI -> analyticsDelegate.ratingTapped(
                orderId = questionnaire.orderId,
                shopId = questionnaire.shopId,
            )
            QuestionKind.MULTI_SELECTION -> analyticsDelegate.contextPillTapped(
                orderId = questionnaire.orderId,
                shopId = questionnaire.shopId,
            )
            else -> Unit
        }

        val questions = state.questions
        // indexOf matches by equals, and a -1 result becomes null so that a missing question falls
        // through to the error log.
        val questionIndex = questions?.indexOf(question)?.takeIf { it != -1 }
        if (questionIndex != null && questions != null) {
            val updatedQuestions = questions.toMutableList()
            when (question.kind) {
                QuestionKind.EMOJI -> {
                    // EMOJI questions must be SelectableQuestion.MultiSelect, or this cast throws.
                    // They behave as single choice by key: if answers a (selected) and b are shown
                    // and the user taps b, a is cleared and b is set. Tapping a again changes
                    // nothing, because neither search matches.
                    val updatedAnswers = (question as SelectableQuestion.MultiSelect).answers.toMutableList()
                    // Unselect previous answer
                    updatedAnswers.indexOfFirst { it.isSelected && it.key != answer.key }
                        .takeIf { it != -1 }
                        ?.let { index ->
                            val unselectedAnswer = updatedAnswers[index].copy(isSelected = false)
                            updatedAnswers[index] = unselectedAnswer
                        }
                    // Select the new answer
                    updatedAnswers.indexOfFirst { !it.isSelected && it.key == answer.key }
                        .takeIf { it != -1 }
                        ?.let { index ->
                            val selectedAnswer = updatedAnswers[index].copy(isSelected = true)
                            updatedAnswers[index] = selectedAnswer
                        }
                    updatedQuestions[questionIndex] =
                        question.copy(answers = updatedAnswers)
                }
                QuestionKind.MULTI_SELECTION -> {
                    // MULTI_SELECTION flips the tapped answer, using the isSelected value the
                    // caller passed in. indexOf uses equals, so an answer object that no longer
                    // equals the stored entry is ignored.
                    val updatedAnswers = (question as SelectableQuestion.MultiSelect).answers.toMutableList()
                    updatedAnswers.indexOf(answer)
                        .takeIf { it != -1 }
                        ?.let { index ->
                            val selectedAnswer =
                                (answer as SelectableAnswer.MultiSelectAnswer).copy(isSelected = !answer.isSelected)
                            updatedAnswers[index] = selectedAnswer
                        }
                    updatedQuestions[questionIndex] =
                        question.copy(answers = updatedAnswers)
                }
                else -> Unit
            }
            // Update related questions
            val selectedKeys = updatedQuestions[questionIndex].getSelectedAnswers().map { it.key }
            questions.forEachIndexed { index, relatedQuestion ->
                if (relatedQuestion.parentQuestionId == question.uuid) {
                    // A child question is shown only when a selected answer's key is in its
                    // requiredAnswers. Null requiredAnswers always hides it.
                    val included = relatedQuestion.requiredAnswers?.any { it in selectedKeys } == true
                    updatedQuestions[index] = relatedQuestion.setIncluded(included)
                }
            }
            _uiState.update {
                it.copy(questions = updatedQuestions)
            }
        } else {
            Logger.log {
                level = Level.ERROR
                message = "Can't find survey question ${question.uuid}"
            }
        }
    }

    fun submitSurvey() {
        val state = uiState.value
        val questionnaire = state.questionnaire ?: return
        val selectableQuestionList = state.questions ?: return
        // The state is read before launch, so selections made while the request runs do not change
        // this submission.
        safeViewModelScope.launch(dispatchersProvider.default) {
            val feedback = FeedbackMapper.mapFeedback(
                questionnaire = questionnaire,
                questions = selectableQuestionList,
                hasDismissed = false,
            )
            // runCatching turns any exception thrown by sendFeedback into FailedToSubmit. Success
            // analytics and SurveySubmitted are only produced when no exception occurs.
            val response = runCatching {
                surveyRepository.sendFeedback(feedback)
            }
            if (response.isFailure) {
                _actions.emit(Action.FailedToSubmit)
            } else {
                val orderId = questionnaire.orderId
                val shopId = questionnaire.shopId
                // The rating is the key of the first selected answer of the first included EMOJI
                // question. orEmpty gives an empty key when there is no such question or no
                // selection.
                val ratingAnswer =
                    selectableQuestionList.firstOrNull { it.kind == QuestionKind.EMOJI && it.included }
                        ?.getSelectedAnswers()
                        ?.firstOrNull()
                        ?.key
                        .orEmpty()
                // Keys are gathered from every included multi-selection question in list order,
                // and mapNotNull drops answers without a key.
                val contextAnswers =
                    selectableQuestionList
                        .filter { it.kind == QuestionKind.MULTI_SELECTION && it.included }
                        .map { it.getSelectedAnswers().mapNotNull { it.key } }
                        .flatten()
                analyticsDelegate.submittedFeedback(
                    orderId = orderId,
                    shopId = shopId,
                    selectedRating = ratingAnswer,
                    selectedContextPill = contextAnswers,
                )
                _actions.emit(
                    Action.SurveySubmitted,
                )
            }
        }
    }

    fun onDismissed(questionnaire: Questionnaire) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            // Dismissal feedback is skipped only when the last replayed action is SurveySubmitted.
            // After FailedToSubmit, or when no action has been emitted, it is sent using the
            // current questions, which may be null. The dismissed analytics event runs in every
            // case.
            if (actions.replayCache.lastOrNull() !is Action.SurveySubmitted) {
                val feedback = FeedbackMapper.mapFeedback(
                    questionnaire = questionnaire,
                    questions = uiState.value.questions,
                    hasDismissed = true,
                )
                surveyRepository.sendFeedback(feedback)
            }
            analyticsDelegate.dismissedFeedback(
                orderId = questionnaire.orderId,
                shopId = questionnaire.shopId,
            )
        }
    }

    data class UiState(
        val questionnaire: Questionnaire? = null,
        val questions: List<SelectableQuestion>? = null,
    ) {
        /**
         * This is an initializer, not a getter, so it is evaluated once per instance. Each copy in
         * update builds a new instance and therefore recomputes it. Every question must be
         * optional, excluded, or answered. A null list gives false, while an empty list gives
         * true.
         */
        val showSubmitButton: Boolean = questions?.all {
            !it.required || !it.included || it.hasSelectedAnswers()
        } ?: false
    }

    /**
     * These are one-off outcomes of submitSurvey, delivered through actions.
     */
    sealed class Action {
        object SurveySubmitted : Action()
        object FailedToSubmit : Action()
    }
}

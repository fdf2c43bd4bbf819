/*
 * Turns one form question into the responses sent to the server, with one FeedbackResponse per
 * selected answer, each tagged with the question's uuid. A question with nothing selected yields
 * an empty list.
 */
package com.torrovik.feature.feedbackv4.usecase

import com.torrovik.feature.inappsurvey.domain.models.FeedbackResponse
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

internal object ResponseMapper {

    fun toResponse(question: SelectableQuestion): List<FeedbackResponse> {
        return question.getSelectedAnswers().map { it.toFeedbackResponse(questionId = question.uuid) }
    }

    /**
     * The when has no else branch, so adding a SelectableAnswer subtype stops this from compiling
     * until that subtype is handled here.
     */
    private fun SelectableAnswer.toFeedbackResponse(questionId: String): FeedbackResponse {
        // Choice answers send their key as choice; a comment sends its text as body with choice null.
        return when (this) {
            is SelectableAnswer.StarsAnswer ->
                FeedbackResponse(questionId = questionId, choice = key, body = null)
            is SelectableAnswer.MultiSelectAnswer ->
                FeedbackResponse(questionId = questionId, choice = key, body = null)
            is SelectableAnswer.CommentAnswer ->
                FeedbackResponse(questionId = questionId, choice = null, body = value)
        }
    }
}

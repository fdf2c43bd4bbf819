package com.torrovik.feature.feedbackv4.usecase

import com.torrovik.feature.inappsurvey.domain.models.FeedbackResponse
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

internal object ResponseMapper {

    /**
     * Yields one response per selected answer, so a question with nothing selected adds no
     * responses.
     */
    fun toResponse(question: SelectableQuestion): List<FeedbackResponse> {
        return question.getSelectedAnswers().map { it.toFeedbackResponse(questionId = question.uuid) }
    }

    private fun SelectableAnswer.toFeedbackResponse(questionId: String): FeedbackResponse {
        // Choice answers send their key as answerId; a comment sends its text with answerId null.
        return when (this) {
            is SelectableAnswer.StarsAnswer ->
                FeedbackResponse(questionId = questionId, answerId = key, comment = null)
            is SelectableAnswer.MultiSelectAnswer ->
                FeedbackResponse(questionId = questionId, answerId = key, comment = null)
            is SelectableAnswer.CommentAnswer ->
                FeedbackResponse(questionId = questionId, answerId = null, comment = value)
        }
    }
}

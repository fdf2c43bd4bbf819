/*
 * Turns a questionnaire and its selectable questions into a Feedback. The result is Submitted when
 * responses exist and the sheet was not dismissed, and Dismissed otherwise. Each selected answer
 * of each included question becomes one response.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.Feedback
import com.torrovik.feature.inappsurvey.domain.models.FeedbackResponse
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import java.util.Date

object FeedbackMapper {

    fun mapFeedback(
        questionnaire: Questionnaire,
        questions: List<SelectableQuestion>?,
        hasDismissed: Boolean,
        dismissedAt: Date = Date(),
    ): Feedback {

        // A null question list leaves responses null, which forces the Dismissed branch below.
        val responses = questions?.let { mapQuestionsToResponses(it) }

        // Dismissed keeps whatever responses exist, even null, while Submitted only ever gets a
        // non-empty list.
        return if (hasDismissed || responses == null) {
            Feedback.Dismissed(
                questionnaireId = questionnaire.uuid,
                orderId = questionnaire.orderId,
                responses = responses,
                dismissedAt = dismissedAt
            )
        } else {
            Feedback.Submitted(
                questionnaireId = questionnaire.uuid,
                orderId = questionnaire.orderId,
                responses = responses
            )
        }
    }

    /**
     * For example, two included questions with 1 and 2 selected answers yield three responses with
     * empty bodies. No selections yield null, not an empty list.
     */
    fun mapQuestionsToResponses(questions: List<SelectableQuestion>): List<FeedbackResponse>? =
        questions
            .filter { it.included }
            .map { question ->
                question.getSelectedAnswers()
                    .map { selectedAnswer ->
                        FeedbackResponse(
                            questionId = question.uuid,
                            choice = selectedAnswer.key,
                            body = ""
                        )
                    }
            }
            .flatten()
            .ifEmpty { null }
}

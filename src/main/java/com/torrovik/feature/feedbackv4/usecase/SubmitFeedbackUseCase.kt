/*
 * Sends a filled or dismissed feedback form through SurveyRepository. Responses come only from
 * included questions and are flattened into one list via ResponseMapper. A dismissal is stamped
 * with the current time and sends null instead of an empty list, while a submission always sends
 * the list, even when empty. Any exception from mapping or sending is logged and swallowed, so
 * callers get no failure signal.
 */
package com.torrovik.feature.feedbackv4.usecase

import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.inappsurvey.domain.models.Feedback
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.Date

class SubmitFeedbackUseCase(private val surveyRepository: SurveyRepository) {
    suspend operator fun invoke(feedbackForm: FeedbackFormUIData, isDismissed: Boolean = false) {
        try {
            // Excluded questions are skipped even if some of their answers are selected.
            val responses = feedbackForm.questions
                .filter { it.included }
                .map { ResponseMapper.toResponse(it) }
                .flatten()

            if (isDismissed) {
                surveyRepository.sendFeedback(
                    Feedback.Dismissed(
                        questionnaireId = feedbackForm.uuid,
                        orderId = feedbackForm.orderId,
                        dismissedAt = Date(),
                        responses = responses.takeIf { it.isNotEmpty() }
                    )
                )
            } else {
                surveyRepository.sendFeedback(
                    Feedback.Submitted(
                        questionnaireId = feedbackForm.uuid,
                        orderId = feedbackForm.orderId,
                        responses = responses
                    )
                )
            }
        } catch (exception: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Failed to send feedback: ${exception.message}")
                throwable = exception
            }
        }
    }
}

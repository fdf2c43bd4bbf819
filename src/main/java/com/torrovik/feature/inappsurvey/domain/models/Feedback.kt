/*
 * Models two outcomes for a questionnaire tied to an order: submitted with responses, or dismissed
 * at a recorded time.
 */
package com.torrovik.feature.inappsurvey.domain.models

import java.util.Date

sealed interface Feedback {
    val questionnaireId: String
    val orderId: Int

    data class Submitted(
        override val questionnaireId: String,
        override val orderId: Int,
        val responses: List<FeedbackResponse>,
    ) : Feedback

    /**
     * Unlike Submitted, responses is nullable here, so a dismissal may carry answers or none.
     */
    data class Dismissed(
        override val questionnaireId: String,
        override val orderId: Int,
        val dismissedAt: Date,
        val responses: List<FeedbackResponse>?,
    ) : Feedback
}

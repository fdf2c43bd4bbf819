/*
 * Holds the display state of one order's feedback form and derives the next state when a question
 * is answered. updateFormWithAnswer applies the answer to its question and rewrites the question
 * list. In that list, the answered question is replaced and each of its direct children is
 * included or excluded by the selected answer keys. It then recomputes isSubmitEnabled from the
 * required questions. Every step returns a copy and leaves the receiver unchanged.
 */
package com.torrovik.feature.feedbackv4.view

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.inappsurvey.presentation.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FeedbackFormUIData(
    val uuid: String,
    val shopId: Int,
    val orderId: Int,
    val shopName: String,
    val shopLogo: String,
    val orderType: ShippingType,
    val orderDate: Date,
    val questions: List<SelectableQuestion>,
    val isSubmitEnabled: Boolean = false,
) {

    val orderDateFormatted: String
        get() {
            // A new formatter is built on each read and uses the default time zone. The output has
            // an abbreviated weekday and month, a two-digit day, the literal "at", an unpadded
            // 12-hour hour, and minutes followed by AM/PM with no space.
            val dateFormat = SimpleDateFormat("E MMM dd 'at' h:mma", Locale.US)
            return dateFormat.format(orderDate)
        }

    /**
     * As an expression, this when must cover every ShippingType value, so a new value needs its
     * own branch here.
     */
    val orderShippingTypeResId: Int
        get() = when (orderType) {
            ShippingType.DELIVERY -> R.string.picker_delivery
            ShippingType.PICKUP -> R.string.picker_pickup
        }

    fun updateFormWithAnswer(
        question: SelectableQuestion,
        answer: SelectableAnswer,
    ): FeedbackFormUIData {
        val updatedQuestion = question.updateWithAnswer(answer)
        // Validation runs on the rebuilt form rather than on this one, so the new answer counts
        // toward isSubmitEnabled.
        val form = updateWithAnswer(updatedQuestion)
        return form.copy(isSubmitEnabled = validateForm(form))
    }

    private fun updateWithAnswer(answeredQuestion: SelectableQuestion): FeedbackFormUIData {
        return copy(
            questions = questions.map { question ->
                when {
                    question.uuid == answeredQuestion.uuid -> answeredQuestion
                    // Only direct children of the answered question are re-evaluated, and
                    // grandchildren keep their flag. For example, a child whose requiredAnswers is
                    // ["one"] becomes excluded once only "two" is selected.
                    question.parentQuestionId == answeredQuestion.uuid -> {
                        val isIncluded: Boolean = answeredQuestion.getSelectedAnswers()
                            .any { question.requiredAnswers.contains(it.key) }
                        question.setIncluded(isIncluded)
                    }

                    else -> question
                }
            }
        )
    }

    /**
     * Required questions count whether or not they are included. The result is true when none
     * lacks a selected answer, and also true when there are none.
     */
    private fun validateForm(form: FeedbackFormUIData): Boolean {
        val requiredQuestions = form.questions
            .filter { it.required }
        return if (requiredQuestions.isEmpty()) {
            return true
        } else {
            !requiredQuestions
                .any { !it.hasSelectedAnswers() }
        }
    }
}

/*
 * Builds the submitted_feedback analytics event, either from plain values or straight from a
 * feedback form. The form constructor takes the first stars question, the first included
 * multi-select question and the first comment question, then reads their selected answers. A
 * missing question or answer becomes an empty string or an empty list, so no param is ever null.
 */
package com.torrovik.storefront.analytics.events.feedback

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

data class SubmittedFeedbackEvent(
    private val orderId: Int,
    private val shopId: Int,
    private val selectedRating: String,
    private val selectedContextPill: List<String>,
    private val feedbackBody: String,
) : AnalyticsEvent("submitted_feedback") {

    /**
     * Only the multi-select lookup checks included; a stars or comment question is used whether or
     * not it is included. Example: a form with no comment question gives feedback_body "".
     */
    constructor(
        form: FeedbackFormUIData,
    ) : this(
        orderId = form.orderId,
        shopId = form.shopId,
        // First selected answer of the first stars question
        selectedRating = form.questions
            .filterIsInstance<SelectableQuestion.Stars>()
            .firstOrNull()
            ?.getSelectedAnswers()
            ?.firstOrNull()
            ?.key
            .orEmpty(),
        // Keys of the selected answers of the first included multi-select question
        selectedContextPill = form.questions
            .filterIsInstance<SelectableQuestion.MultiSelect>()
            .firstOrNull { it.included }
            ?.getSelectedAnswers()
            ?.map { it.key.orEmpty() }
            .orEmpty(),
        // Text of the first comment question's answer
        feedbackBody = form.questions
            .filterIsInstance<SelectableQuestion.Comment>()
            .firstOrNull()
            ?.getSelectedAnswers()
            ?.firstOrNull()
            ?.value
            .orEmpty(),
    )

    /**
     * selected_context_pill holds the list itself, not a joined string.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "order_id" to orderId,
            "shop_id" to shopId,
            "selected_rating" to selectedRating,
            "selected_context_pill" to selectedContextPill,
            "feedback_body" to feedbackBody,
        )
    }
}

/*
 * Analytics event "submitted_feedback" carrying the order and shop ids, the chosen rating string
 * and the selected context pill strings.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.analytics.core.AnalyticsEvent

data class SubmittedFeedbackEvent(
    private val orderId: Int,
    private val shopId: Int,
    private val selectedRating: String,
    private val selectedContextPill: List<String>,
) : AnalyticsEvent(
    name = EVENT_NAME,
) {

    /**
     * The pill list goes into the map as a list, not joined into one string.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "order_id" to orderId,
        "shop_id" to shopId,
        SELECTED_RATING to selectedRating,
        SELECTED_CONTEXT_PILL to selectedContextPill
    )

    private companion object {
        private const val EVENT_NAME = "submitted_feedback"
        private const val SELECTED_RATING = "selected_rating"
        private const val SELECTED_CONTEXT_PILL = "selected_context_pill"
    }
}

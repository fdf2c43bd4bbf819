/*
 * Turns survey interactions into analytics events: each method builds one event with the order and
 * shop ids and hands it straight to the injected Analytics. Nothing is stored between calls, so
 * they may come in any order.
 */
package com.torrovik.feature.inappsurvey.delegates

import com.torrovik.analytics.core.Analytics
import com.torrovik.feature.inappsurvey.models.ContextPillTappedEvent
import com.torrovik.feature.inappsurvey.models.DismissedFeedbackEvent
import com.torrovik.feature.inappsurvey.models.DisplayedFeedbackEvent
import com.torrovik.feature.inappsurvey.models.RatingTappedEvent
import com.torrovik.feature.inappsurvey.models.SubmittedFeedbackEvent

class InAppSurveyAnalyticsDelegate(
    private val analytics: Analytics
) {

    /**
     * Repeated calls log one event each, and nothing here filters out duplicates.
     */
    fun displayedFeedback(orderId: Int, shopId: Int) {
        analytics.logEvent(
            DisplayedFeedbackEvent(
                orderId = orderId,
                shopId = shopId
            )
        )
    }

    fun dismissedFeedback(orderId: Int, shopId: Int) {
        analytics.logEvent(
            DismissedFeedbackEvent(
                orderId = orderId,
                shopId = shopId,
            )
        )
    }

    fun ratingTapped(orderId: Int, shopId: Int) {
        analytics.logEvent(
            RatingTappedEvent(
                orderId = orderId,
                shopId = shopId
            )
        )
    }

    fun contextPillTapped(orderId: Int, shopId: Int) {
        analytics.logEvent(
            ContextPillTappedEvent(
                orderId = orderId,
                shopId = shopId
            )
        )
    }

    /**
     * This is the only event that carries answers, and the rating string and the context pill list
     * are passed through unchanged, including an empty list.
     */
    fun submittedFeedback(
        orderId: Int,
        shopId: Int,
        selectedRating: String,
        selectedContextPill: List<String>
    ) {
        analytics.logEvent(
            SubmittedFeedbackEvent(
                orderId = orderId,
                shopId = shopId,
                selectedRating = selectedRating,
                selectedContextPill = selectedContextPill
            )
        )
    }
}

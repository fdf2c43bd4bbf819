/*
 * Analytics event with a fixed name, sent after the review flow finishes.
 */
package com.welsavik.feature.inappreview

import com.torrovik.analytics.core.AnalyticsEvent

class OnTriggeredReviewModalEvent : AnalyticsEvent(
    name = EVENT_NAME,
) {
    private companion object {
        const val EVENT_NAME = "triggered_review_modal"
    }
}

/*
 * Turns one survey answer into the tap event to log, or null when that answer should produce no
 * event.
 */
package com.torrovik.storefront.analytics.events.feedback

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.feature.inappsurvey.models.SelectableAnswer

/**
 * Only a selected multi-select or stars answer yields an event; comment answers, unselected
 * answers and any other subtype give null.
 */
fun SelectableAnswer.toAnalytics(shopId: Int, orderId: Int): AnalyticsEvent? {
    return when (this) {
        is SelectableAnswer.CommentAnswer -> null
        is SelectableAnswer.MultiSelectAnswer -> if (isSelected) {
            // The event constructors take orderId before shopId, while this function takes shopId
            // first.
            ContextPillTappedEvent(orderId, shopId, key)
        } else {
            null
        }
        is SelectableAnswer.StarsAnswer -> if (isSelected) {
            RatingTappedEvent(orderId, shopId, key)
        } else {
            null
        }
        else -> null
    }
}

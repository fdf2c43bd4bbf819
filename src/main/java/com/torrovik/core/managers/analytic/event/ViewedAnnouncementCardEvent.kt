/*
 * Analytics event for an announcement card being shown. Its parameter keys are the same as those
 * of the tap event, and it is sent under the name viewed_announcement_card.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ViewedAnnouncementCardEvent(
        private val feedName: String,
        private val positionInFeed: Int,
        private val location: String
) :
        AnalyticsEvent(VIEWED_ANNOUNCEMENT_CARD) {

    override fun getParams(): Map<String, Any> {
        return mapOf("feed_name" to feedName,
                "position_in_feed" to positionInFeed,
                "location" to location)
    }

    companion object {
        private const val VIEWED_ANNOUNCEMENT_CARD: String = "viewed_announcement_card"
    }
}

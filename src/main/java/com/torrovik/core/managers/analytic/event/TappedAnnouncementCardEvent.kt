/*
 * Analytics event for a tap on an announcement card. It reports the feed name, the card's position
 * in that feed and the screen location under the name tapped_announcement_card.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class TappedAnnouncementCardEvent(
        private val feedName: String,
        private val positionInFeed: Int,
        private val location: String
) :
        AnalyticsEvent(TAPPED_ANNOUNCEMENT_CARD) {

    override fun getParams(): Map<String, Any> {
        return mapOf("feed_name" to feedName,
                "position_in_feed" to positionInFeed,
                "location" to location)
    }

    companion object {
        private const val TAPPED_ANNOUNCEMENT_CARD: String = "tapped_announcement_card"
    }
}

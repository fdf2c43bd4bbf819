/*
 * Defines a singleton analytics event whose only content is the name clicked_track_order.
 */
package com.torrovik.feature.thankyou.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent

internal object ClickedTrackOrderEvent : AnalyticsEvent(ClickedTrackOrderEvent.EVENT_NAME) {

    private const val EVENT_NAME = "clicked_track_order"
}

/*
 * Maps a tooltip status to a ViewedTooltipEvent whose tooltipType is one of two fixed strings and
 * whose extra parameters depend on which status variant was shown.
 */
package com.torrovik.storefront.analytics

import androidx.annotation.VisibleForTesting
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.util.formatDateTimeByISO8601
import com.torrovik.storefront.analytics.events.ViewedTooltipEvent

import java.util.TimeZone

object ViewedTooltipEventMapper {

    fun toAnalyticsEvent(
        location: ApplicationLocation,
        tooltipStatus: TooltipStatus
    ): AnalyticsEvent {

        // The when is used as an expression with no else branch, so every TooltipStatus variant
        // must have a branch here for the code to compile.
        return when (tooltipStatus) {
            is TooltipStatus.FarAway -> {
                ViewedTooltipEvent(
                    location = location,
                    tooltipType = LOCATION_AWARENESS,
                    extraParams = mapOf("distance" to tooltipStatus.distance)
                )
            }

            is TooltipStatus.NoShopsForSchedule -> {
                // date may be null. In that case "date_time" is still sent, with a null value. A
                // non-null date is formatted as ISO 8601 in UTC, whatever the device's time zone.
                val dateTime = tooltipStatus.date
                val stringDateTime = dateTime?.let {
                    formatDateTimeByISO8601(dateTime, TimeZone.getTimeZone("UTC"))
                }
                ViewedTooltipEvent(
                    location = location,
                    tooltipType = NO_SHOPS_FOR_SCHEDULE,
                    extraParams = mapOf("date_time" to stringDateTime) as Map<String, Any>
                )
            }
        }
    }

    /**
     * These constants are visible to tests so they can assert on the tooltipType strings.
     */
    @VisibleForTesting
    internal const val LOCATION_AWARENESS = "location_awareness"

    @VisibleForTesting
    internal const val NO_SHOPS_FOR_SCHEDULE = "no_shops_for_schedule"
}

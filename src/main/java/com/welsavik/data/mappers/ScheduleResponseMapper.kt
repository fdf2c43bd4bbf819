/*
 * Maps a schedule response into the domain Schedule, turning each delivery, pickup and paused
 * opening into an Opening tagged with its shipping type. toSchedule settles on one timezone, the
 * response's own or a default when it is absent, and passes it down to every opening, so all
 * openings in a Schedule share it.
 */
package com.welsavik.data.mappers

import com.welsavik.data.models.schedule.ApiScheduleResponse
import com.welsavik.data.models.schedule.OpeningResponse
import com.welsavik.data.models.schedule.PausingsResponse
import com.torrovik.core.data.commonmappers.DateTimeExtractor
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shop.domain.models.schedule.Pausings
import com.torrovik.feature.shop.domain.models.schedule.Schedule

internal object ScheduleResponseMapper {

    fun ApiScheduleResponse.toSchedule(): Schedule {
        // With no timezone in the response, the fixed fallback zone is used and also stored as the
        // Schedule's timezone.
        val timezoneResponse = schedule.timezone ?: "America/New_York"
        return Schedule(
            deliveryOpenings = schedule.deliveryOpenings.map { it.toDomain(ShippingType.DELIVERY, timezoneResponse) },
            pickupOpenings = schedule.pickupOpenings.map { it.toDomain(ShippingType.PICKUP, timezoneResponse) },
            timezone = timezoneResponse,
            pausings = schedule.pausings.toDomain(timezoneResponse)
        )
    }

    /**
     * Pausings are split into delivery and pickup in the same way as the main openings.
     */
    private fun PausingsResponse.toDomain(timezone: String): Pausings {
        return Pausings(
            deliveryOpening = deliveryOpening.map { it.toDomain(ShippingType.DELIVERY, timezone) },
            pickupOpening = pickupOpening.map { it.toDomain(ShippingType.PICKUP, timezone) }
        )
    }

    private fun OpeningResponse.toDomain(
        type: ShippingType,
        timezone: String
    ): Opening {
        return Opening(
            shippingType = type,
            timeZone = timezone,
            from = DateTimeExtractor.extractDateFrom(time = from),
            to = DateTimeExtractor.extractDateFrom(time = to)
        )
    }
}

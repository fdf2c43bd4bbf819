/*
 * Turns an API schedule response into a domain Schedule of delivery and pickup openings plus
 * pausings, all stamped with one shared time zone. toSchedule resolves the zone first, then maps
 * both opening lists and the pausings through the same OpeningResponse converter, which parses
 * each from and to value with DateTimeExtractor.
 */
package com.torrovik.feature.shopmenu.data.mappers

import com.torrovik.core.data.commonmappers.DateTimeExtractor
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.mappers.MapperException
import com.torrovik.feature.shopmenu.data.models.schedule.ApiScheduleResponse
import com.torrovik.feature.shopmenu.data.models.schedule.OpeningResponse
import com.torrovik.feature.shopmenu.data.models.schedule.PausingsResponse
import com.torrovik.feature.shopmenu.domain.models.schedule.Opening
import com.torrovik.feature.shopmenu.domain.models.schedule.Pausings
import com.torrovik.feature.shop.domain.models.schedule.Schedule

object ScheduleResponseMapper {
    /**
     * IANA zone id used whenever the response carries no timezone.
     */
    private const val DEFAULT_TIME_ZONE = "America/New_York"

    @Throws(MapperException.UnexpectedDateFormat::class)
    fun ApiScheduleResponse.toSchedule(): Schedule {
        // Resolved once so every opening and pausing carries the same zone as the Schedule itself.
        val timeZone = schedule.timezone ?: DEFAULT_TIME_ZONE

        val deliveryOpenings: List<Opening> =
            schedule.deliveryOpenings.map { it.toDomain(ShippingType.DELIVERY, timeZone) }
        val pickupOpenings: List<Opening> =
            schedule.pickupOpenings.map { it.toDomain(ShippingType.PICKUP, timeZone) }
        // Pausings reuse the opening converter, so each paused window is typed DELIVERY or PICKUP
        // by the list it came from.
        val pausings: Pausings = schedule.pausings.toDomain(timeZone)

        return Schedule(
            deliveryOpenings = deliveryOpenings,
            pickupOpenings = pickupOpenings,
            timeZone = timeZone,
            pausings = pausings
        )
    }

    @Throws(MapperException.UnexpectedDateFormat::class)
    private fun PausingsResponse.toDomain(timeZone: String): Pausings {
        val deliveryOpening: List<Opening> =
            deliveryOpening.map { it.toDomain(ShippingType.DELIVERY, timeZone) }
        val pickupOpening: List<Opening> =
            pickupOpening.map { it.toDomain(ShippingType.PICKUP, timeZone) }

        return Pausings(
            deliveryOpening = deliveryOpening,
            pickupOpening = pickupOpening,
        )
    }

    /**
     * No parse failure is caught anywhere here, so one bad from or to string aborts the whole
     * schedule rather than dropping just that opening.
     */
    @Throws(MapperException.UnexpectedDateFormat::class)
    private fun OpeningResponse.toDomain(
        shippingType: ShippingType,
        timeZone: String
    ): Opening =
        Opening(
            shippingType = shippingType,
            timeZone = timeZone,
            from = DateTimeExtractor.extractDateFrom(from),
            to = DateTimeExtractor.extractDateFrom(to)
        )
}

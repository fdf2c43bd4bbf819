/*
 * Turns a ScheduleHoursResponse into a ShopHoursResponse. Delivery openings and then pickup
 * openings go into one list, each reduced to a weekday plus start and end clock times in the
 * shop's timezone. Unavailable slots keep their parsed start and end values. Entries whose times
 * parse to null, or whose parsing throws ParseException, are dropped (and logged on exception)
 * rather than failing the whole conversion. The timezone from the response is resolved once and
 * shared by every opening.
 */
package com.torrovik.core.data.mappers

import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.dayOfWeek
import com.torrovik.core.util.parseFullDateAndTime
import com.torrovik.storefront.models.DayOfWeek
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.remote.models.shop.ScheduleOpening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.shop.ShopHoursResponse
import com.torrovik.remote.models.shop.UnavailableSlot
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object ScheduleHoursResponseMapper {

    fun convertFromScheduleHours(scheduleHoursResponse: ScheduleHoursResponse): ShopHoursResponse {
        val shopHours = ShopHours()
        val shopHoursResponse = ShopHoursResponse()

        shopHours.timezone = scheduleHoursResponse.schedule?.timezone
        shopHours.openings = ArrayList()
        shopHours.unavailableSlots = ArrayList()

        // Resolved once; the !! below only runs when there is at least one opening to convert.
        val tz = BackwardCompat.getTimeZone(shopHours.timezone)

        // Delivery entries go in first, so the openings list holds them ahead of pickup ones.
        scheduleHoursResponse.schedule?.deliveryOpening?.forEach { scheduleOpening ->
            val opening = convertIntoOpening(ShippingType.DELIVERY, scheduleOpening, tz!!)
            opening?.let { shopHours.openings.add(it) }
        }

        scheduleHoursResponse.schedule?.pickupOpening?.forEach { scheduleOpening ->
            val opening = convertIntoOpening(ShippingType.PICKUP, scheduleOpening, tz!!)
            opening?.let { shopHours.openings.add(it) }
        }

        // Replaces the empty list set above; a missing slot list becomes empty, and slots that
        // fail to parse are skipped.
        shopHours.unavailableSlots = scheduleHoursResponse.unavailableSlots?.mapNotNull {
            parseUnavailableSlot(it)
        }.orEmpty()

        shopHoursResponse.shopHours = shopHours

        return shopHoursResponse
    }

    fun convertIntoOpening(openFor: ShippingType, scheduleOpening: ScheduleOpening, timeZone: TimeZone): Opening? {
        parseOpening(scheduleOpening, timeZone)?.let { (dayOfWeek, from, to) ->
            return Opening(openFor, dayOfWeek, from, to)
        }
        return null
    }

    /**
     * Only ParseException is caught and logged here; any other exception from parsing reaches the
     * caller.
     */
    fun parseOpening(scheduleOpening: ScheduleOpening, timeZone: TimeZone): Triple<DayOfWeek, String, String>? {
        return try {
            val openingStartTime = parseFullDateAndTime(scheduleOpening.from)
            val openingEndTime = parseFullDateAndTime(scheduleOpening.to)

            if (openingStartTime != null && openingEndTime != null) {
                val openingCalendarFrom = Calendar.getInstance(timeZone).apply { time = openingStartTime }
                val openingCalendarTo = Calendar.getInstance(timeZone).apply { time = openingEndTime }

                // The weekday comes from the start only, so an opening that crosses midnight is
                // still filed under its starting day.
                val openingDay: DayOfWeek = openingCalendarFrom.dayOfWeek
                // Clock time in the shop's timezone, zero-padded: a start that falls at 9:05 there
                // becomes "09:05".
                val openingTimeFrom = String.format(Locale.US, "%02d:%02d", openingCalendarFrom.get(Calendar.HOUR_OF_DAY),
                    openingCalendarFrom.get(Calendar.MINUTE))
                val openingTimeTo = String.format(Locale.US, "%02d:%02d", openingCalendarTo.get(Calendar.HOUR_OF_DAY),
                    openingCalendarTo.get(Calendar.MINUTE))

                return Triple(openingDay, openingTimeFrom, openingTimeTo)
            }

            null
        } catch (e: ParseException) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error converting from schedule hours")
                throwable = e
            }
            null
        }
    }

    /**
     * Reads the same ScheduleOpening shape as openings but keeps the full parsed start and end
     * values instead of a weekday and clock times, with no timezone conversion.
     */
    fun parseUnavailableSlot(scheduleOpening: ScheduleOpening): UnavailableSlot? {
        return try {
            val unavailableSlotStartTime = parseFullDateAndTime(scheduleOpening.from)
            val unavailableSlotEndTime = parseFullDateAndTime(scheduleOpening.to)

            if (unavailableSlotStartTime != null && unavailableSlotEndTime != null) {
                UnavailableSlot(unavailableSlotStartTime, unavailableSlotEndTime)
            } else {
                null
            }
        } catch (e: ParseException) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error converting from unavailable slots")
                throwable = e
            }
            null
        }
    }
}

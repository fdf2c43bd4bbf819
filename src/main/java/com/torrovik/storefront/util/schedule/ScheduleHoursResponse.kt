/*
 * Turns a schedule payload, with delivery and pickup windows stored as full date-time strings,
 * into a ShopHoursResponse of Opening entries. convertFromScheduleHours resolves the timezone once
 * and sends each window through convertIntoOpening. That method relies on parseOpening to produce
 * a weekday plus HH:mm open and close strings. Windows that parse to null or throw ParseException
 * are dropped; they do not fail the whole conversion.
 */
package com.torrovik.storefront.util.schedule

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.DayOfWeek
import com.torrovik.storefront.models.Opening
import com.torrovik.storefront.models.ShippingType
import com.torrovik.storefront.models.ShopHoursResponse
import com.torrovik.storefront.util.BackwardCompat
import com.torrovik.storefront.util.getDayOfWeek
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.parseFullDateAndTime

import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.Triple

data class ScheduleHoursResponse (
        @SerializedName("schedule") var schedule: Schedule?
) {
    companion object {
        /**
         * Both times are read in the given zone, so one instant can give different hours in
         * different zones. The weekday comes only from the opening time, so a window that closes
         * after midnight keeps its opening day.
         */
        fun parseOpening(scheduleOpening: ScheduleOpening, timeZone: TimeZone): Triple<DayOfWeek, String, String>? {
            return try {
                val openingDate = parseFullDateAndTime(scheduleOpening.from)
                val closingDate = parseFullDateAndTime(scheduleOpening.to)
                // If either parse gives null, the result is null rather than a partial triple.
                if (openingDate != null && closingDate != null) {
                    val openingCalendar = Calendar.getInstance(timeZone).apply { time = openingDate }
                    val closingCalendar = Calendar.getInstance(timeZone).apply { time = closingDate }

                    val day = getDayOfWeek(openingCalendar)
                    // Locale.US keeps ASCII digits whatever the device locale, and %02d pads each
                    // value, so 9 hours and 5 minutes become "09:05".
                    val openHours = String.format(Locale.US, "%02d:%02d", openingCalendar[Calendar.HOUR_OF_DAY], openingCalendar[Calendar.MINUTE])
                    val closeHours = String.format(Locale.US, "%02d:%02d", closingCalendar[Calendar.HOUR_OF_DAY], closingCalendar[Calendar.MINUTE])
                    return Triple(day, openHours, closeHours)
                } else {
                    null
                }
            } catch (e: ParseException) {
                if (Logger.isWritersAvailable) {
                    Logger.write(Log().apply {
                        level = Level.ERROR
                        message = e.message
                        throwable = e
                    })
                }
                null
            }
        }
        /**
         * Openings are added delivery first, then pickup, each in source order. A null schedule or
         * a null list leaves openings as an empty list.
         */
        fun convertFromScheduleHours(scheduleHoursResponse: ScheduleHoursResponse) : ShopHoursResponse {
            val shopHoursResponse = ShopHoursResponse()

            val shopHours = ShopHoursResponse.ShopHours()
            shopHours.timezone = scheduleHoursResponse.schedule?.timezone
            shopHours.openings = arrayListOf()
            // The zone is resolved once and shared, so both lists are rendered in the same zone.
            val timeZone = BackwardCompat.getTimeZone(shopHours.timezone)
            scheduleHoursResponse.schedule?.deliveryOpening?.forEach { hours ->
                val opening = convertIntoOpening(ShippingType.DELIVERY, hours, timeZone)
                opening?.let {
                    shopHours.openings?.add(it)
                }

            }
            scheduleHoursResponse.schedule?.pickupOpening?.forEach { hours ->
                val opening = convertIntoOpening(ShippingType.PICKUP, hours, timeZone)
                opening?.let {
                    shopHours.openings?.add(it)
                }
            }
            shopHoursResponse.shopHours = shopHours

            return shopHoursResponse
        }

        /**
         * Tags the parsed day and hours with the shipping type. It returns null whenever
         * parseOpening does, and the caller uses that null to skip the window.
         */
        fun convertIntoOpening(openFor: ShippingType, scheduleOpening: ScheduleOpening, timeZone: TimeZone): Opening?  {
            return parseOpening(scheduleOpening, timeZone)?.let { (day, openHours, closeHours) ->
                Opening().apply {
                    dayOfWeek = day
                    from = openHours
                    to = closeHours
                    this.openFor = openFor
                }
            }
        }

        fun emptyConstructor() : ScheduleHoursResponse {
            // Both lists are empty, so converting this response gives ShopHours with the "EST"
            // timezone and no openings.
            return ScheduleHoursResponse(Schedule(arrayListOf(), arrayListOf(), "EST"))
        }
    }
}

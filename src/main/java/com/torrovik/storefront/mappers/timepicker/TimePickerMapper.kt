package com.torrovik.storefront.mappers.timepicker

import android.annotation.SuppressLint
import android.content.res.Resources
import com.torrovik.components.library.formelements.DatePickerTime
import com.torrovik.core.exceptions.OpeningHoursException
import com.torrovik.core.util.endOfDay
import com.torrovik.core.util.getDisplayName
import com.torrovik.core.util.hasSameDisplayTime
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.UnavailableSlot
import com.torrovik.storefront.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimePickerMapper {

    /**
     * Get things ready for time picker to show
     *  - times when the shop is open for the selected shipping type
     *  - which of these times can be picked
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(OpeningHoursException::class)
    fun getAvailableTimes(
        resources: Resources,
        selectedDate: Calendar,
        deviceTimeZone: TimeZone,
        asapAvailable: Boolean,
        shopTimezone: TimeZone,
        openings: List<Opening>,
        unavailableSlots: List<UnavailableSlot>,
        shippingType: ShippingType,
        shippingMinutes: Int,
        now: Calendar
    ): TimePickerData {
        val pickerTimes = mutableListOf<DatePickerTime>()

        // ASAP is only offered when the selected date is not later than today.
        val atLaterOrdering = selectedDate.after(endOfDay(now))
        if (asapAvailable && !atLaterOrdering) {
            val title = resources.getString(R.string.order_fulfillment_picker_asap)
            pickerTimes.add(DatePickerTime(title, now.time, asapAvailable))
        }

        val timesOfShippingOpenings = openings.filter { shippingType == it.openFor }

        // Openings for the exact date replace the weekday openings for that day.
        val filteredTimes: Collection<Opening> = filterOpeningsWithDate(timesOfShippingOpenings, selectedDate)
        // Check if shop with selected shipping is open on the selected day
        if (filteredTimes.isEmpty()) {
            throw OpeningHoursException("No $shippingType times available on the selected day")
        }

        val pattern = "h:mm a"
        val sdf = SimpleDateFormat(pattern, Locale.US).also {
            it.timeZone = shopTimezone
        }

        // The ASAP entry takes index 0, so slot indices start after it.
        val firstTimeIndex = if (asapAvailable && !atLaterOrdering) 1 else 0
        var selectedTimeIndex = firstTimeIndex
        // Stays 0 (ASAP or the first slot) unless a slot matches selectedDate exactly.
        var initialTimeIndex = 0 // default selected time is the first item

        filteredTimes.forEach { opening ->
            // Opening times should be based on the 24h format (from 0 to 24 hours), i.e. HH:mm
            val fromHour = opening.from.substring(0, opening.from.indexOf(':')).toInt()
            val fromMinute = opening.from.substring(opening.from.indexOf(':') + 1).toInt()
            val toHour = opening.to.substring(0, opening.to.indexOf(':')).toInt()
            val toMinute = opening.to.substring(opening.to.indexOf(':') + 1).toInt()

            /**
             * Time Segment should always have an exact date
             * - set seconds and millisecond to 0
             */
            val openingStart: Calendar = selectedDate.clone() as Calendar
            openingStart.set(Calendar.HOUR_OF_DAY, fromHour)
            openingStart.set(Calendar.MINUTE, fromMinute)
            openingStart.set(Calendar.SECOND, 0)
            openingStart.set(Calendar.MILLISECOND, 0)
            // If the opening has already started, slots begin from now, not from the opening time.
            val startTime: Calendar = if (openingStart < now) {
                // set time to now if we're between start and end time currently
                (now.clone() as Calendar).also {
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                }
            } else {
                (openingStart.clone() as Calendar).also {
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                }
            }
            val endTime: Calendar = selectedDate.clone() as Calendar
            endTime.set(Calendar.HOUR_OF_DAY, toHour)
            endTime.set(Calendar.MINUTE, toMinute)
            endTime.set(Calendar.SECOND, 0)
            endTime.set(Calendar.MILLISECOND, 0)

            // if opening ends on next day (ex:- 9 pm to 2 am), in that case add 1 day to the end calender date
            if (endTime <= openingStart) {
                endTime.add(Calendar.DAY_OF_YEAR, 1)
            }

            // shift by the shipping time and round up to the next 15 minute slot
            startTime.add(Calendar.MINUTE, shippingMinutes)
            // Example: now 12:07 plus 30 shipping minutes gives 12:37, so diff is 7 and 8 minutes
            // are added, giving 12:45.
            val diff = startTime.get(Calendar.MINUTE) % 15
            if (diff > 0) {
                startTime.add(Calendar.MINUTE, 15 - diff)
            }

            // The end is inclusive, so a slot can fall exactly on closing time.
            while (startTime <= endTime) {

                // Only an exact millisecond match selects a slot, so selectedDate needs zero
                // seconds and milliseconds.
                if (startTime.timeInMillis == selectedDate.timeInMillis) {
                    initialTimeIndex = selectedTimeIndex
                }
                // The shop time zone name is appended only when its displayed time differs from
                // the device's.
                if (shopTimezone.hasSameDisplayTime(deviceTimeZone)) {
                    pickerTimes.add(
                        DatePickerTime(
                            sdf.format(startTime.time),
                            startTime.time,
                            startTime.time.isTimeAvailable(unavailableSlots)
                        )
                    )
                } else {
                    pickerTimes.add(
                        DatePickerTime(
                            sdf.format(startTime.time) + " " + shopTimezone.getDisplayName(now.time),
                            startTime.time,
                            startTime.time.isTimeAvailable(unavailableSlots)
                        )
                    )
                }
                startTime.add(Calendar.MINUTE, 15)

                selectedTimeIndex++
            }
        }

        // Throws when only the ASAP entry, or nothing, was produced, for example when every
        // opening has already ended.
        if (pickerTimes.size <= firstTimeIndex) {
            throw OpeningHoursException("No $shippingType opening hours on weekday")
        }

        return TimePickerData(
            selectedTimeIndex = initialTimeIndex,
            openingTimes = pickerTimes
        )
    }

    private fun filterOpeningsWithDate(openings: List<Opening>, calendar: Calendar): Collection<Opening> {
        @SuppressLint("SimpleDateFormat")
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).also {
            it.timeZone = calendar.timeZone
        }
        // The format runs in the calendar's time zone and is repeated for each opening.
        val output = openings.filter { it.effectiveDate == sdf.format(calendar.time) }
        if (output.isNotEmpty()) {
            return output
        }
        // Compared with Calendar's DAY_OF_WEEK numbering; openings without a weekday never match.
        return openings.filter { it.dayOfWeek != null && it.dayOfWeek?.value == calendar[Calendar.DAY_OF_WEEK] }
    }
}

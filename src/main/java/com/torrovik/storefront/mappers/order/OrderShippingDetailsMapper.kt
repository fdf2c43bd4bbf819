/*
 * Builds the UI state for choosing how and when an order is fulfilled: the delivery and pickup
 * toggle subtitles, and the time selector with its list of pickable days. getOrderTimeSelectorData
 * and getAnyOrderTimeSelectorData both call getDatePickerData. That function looks at seven days
 * starting at `now`, asks TimePickerMapper for each day's open slots through a lead time from
 * getShippingMinutes, drops empty days and picks a selected slot. The returned OrderDatePickerData
 * then decides which TimeSelectorState is shown. The object has no fields, so nothing is kept
 * between calls.
 */
package com.torrovik.storefront.mappers.order

import android.content.res.Resources
import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.formelements.DatePickerTime
import com.torrovik.components.library.formelements.selector.time.TimeSelectorState
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.ui.models.firstAvailableTime
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.OrdinalDateFormat
import com.torrovik.core.util.dayOfWeek
import com.torrovik.core.util.distanceInMiles
import com.torrovik.core.util.endOfDay
import com.torrovik.core.util.extensions.deliveryEstimateFormatted
import com.torrovik.core.util.extensions.pickupEstimateFormatted
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.shop.oldShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.mappers.timepicker.TimePickerMapper
import com.torrovik.storefront.view.review.OrderShippingToggleData
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object OrderShippingDetailsMapper {

    /**
     * Each subtitle starts from the shop's formatted estimate, which may be null. When ordering
     * now is not possible, it is replaced by "order ahead" if scheduling is possible, or by
     * "unavailable" if not. A toggle is enabled when either ordering now or scheduling is possible
     * for that type.
     */
    fun getOrderShippingToggleData(
        resources: Resources,
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?,
    ): OrderShippingToggleData {
        var deliverySubtitle = shop.deliveryEstimateFormatted(resources)
        var pickupSubtitle = shop.pickupEstimateFormatted(resources)
        var distanceMiles: Double? = null
        // The location is built only when both lat and lng parse as doubles. A missing or
        // malformed coordinate gives null, and then no distance is added to the pickup subtitle.
        val shopLocation = shop.lat?.toDoubleOrNull()
            ?.let { lat -> shop.lng?.toDoubleOrNull()?.let { lng -> Location(lat, lng) } }

        if (shopLocation != null && userLocation != null) {
            distanceMiles = distanceInMiles(shopLocation, userLocation)
        }

        // When delivery can be ordered now, the estimate is kept as it is, even if it is null.
        if (!shopStatus.couldOrderForDelivery) {
            deliverySubtitle = if (shopStatus.couldScheduleForDelivery) {
                resources.getString(R.string.order_shipping_toggle_order_ahead)
            } else {
                resources.getString(R.string.order_shipping_toggle_unavailable)
            }
        }
        val isDeliveryEnabled =
            shopStatus.couldOrderForDelivery || shopStatus.couldScheduleForDelivery

        // Pickup gets the distance only when all three hold. If pickup can be ordered now but the
        // distance or the estimate is null, neither branch runs and the plain estimate stays,
        // possibly null.
        if (shopStatus.canOrderForPickup && distanceMiles != null && pickupSubtitle != null) {
            val unitText = resources.getString(
                R.string.order_shipping_toggle_miles,
                distanceMiles
            )
            pickupSubtitle = resources.getString(
                R.string.order_shipping_toggle_subtitle,
                pickupSubtitle,
                unitText
            )
        } else if (!shopStatus.canOrderForPickup) {
            pickupSubtitle = if (shopStatus.canScheduleForPickup) {
                resources.getString(R.string.order_shipping_toggle_order_ahead)
            } else {
                resources.getString(R.string.order_shipping_toggle_unavailable)
            }
        }
        val isPickupEnabled =
            shopStatus.canOrderForPickup || shopStatus.canScheduleForPickup
        return OrderShippingToggleData(
            deliverySubtitle = deliverySubtitle,
            isDeliveryEnabled = isDeliveryEnabled,
            pickupSubtitle = pickupSubtitle,
            isPickupEnabled = isPickupEnabled
        )
    }

    /**
     * The estimate subtitle follows the currently selected shipping type. The time zones default
     * to the device zone and the shop's own zone, and `now` defaults to the current time in the
     * shop zone. Callers can pass fixed values for all three.
     */
    fun getOrderTimeSelectorData(
        resources: Resources,
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        minimumShippingMinutes: Int,
        currentSelectedTime: Date?,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
        shopTimeZone: TimeZone = BackwardCompat.getTimeZone(shop.timezone),
        now: Calendar = Calendar.getInstance(shopTimeZone)
    ): OrderTimeSelectorData {
        val estimateSubtitle = if (shopStatus.selectedShippingType == ShippingType.DELIVERY) {
            shop.deliveryEstimateFormatted(resources)
        } else {
            shop.pickupEstimateFormatted(resources)
        }

        val isScheduleAvailable = shopStatus.couldSchedule
        val isOrderNowAvailable = shopStatus.couldOrder
        val timePickerData = getDatePickerData(
            resources = resources,
            shopHours = shopHours,
            shippingAvailableNow = isOrderNowAvailable,
            shippingType = shopStatus.selectedShippingType,
            minimumShippingMinutes = minimumShippingMinutes,
            currentSelectedTime = currentSelectedTime,
            deviceTimeZone = deviceTimeZone,
            shopTimeZone = shopTimeZone,
            now = now,
            shopId = shop.shopId
        )

        // This equals currentSelectedTime only when that date matches an offered slot. Otherwise
        // it is the first slot of the first open day, or null when there is no picker data.
        val selectedTime = timePickerData?.selectedTime
        val firstAvailableTime: DatePickerTime? = timePickerData?.firstAvailableTime()

        // The first matching branch wins, so the order matters. The first two branches cover
        // ordering now with nothing chosen and a known estimate, and they differ only in whether
        // scheduling exists. The third is reached when nothing was chosen but ASAP cannot be
        // shown, or when the chosen time is no longer offered, so the picker fell back to another
        // slot. The fourth shows the chosen slot's date in the picker's time zone. Everything else
        // is shown as closed.
        val time = when {
            // ordering now and scheduling available, selecting "ASAP" by default
            isOrderNowAvailable && currentSelectedTime == null
                    && estimateSubtitle != null && isScheduleAvailable -> TimeSelectorState(
                iconRes = R.drawable.acl_ic_clock,
                title = resources.getString(R.string.order_fulfillment_picker_asap),
                subtitle = estimateSubtitle,
                enabled = true
            )
            // ordering now available but scheduling unavailable
            isOrderNowAvailable && currentSelectedTime == null
                    && estimateSubtitle != null && !isScheduleAvailable -> TimeSelectorState(
                iconRes = R.drawable.acl_ic_clock,
                title = "${resources.getString(R.string.order_fulfillment_picker_asap)} $estimateSubtitle",
                subtitle = resources.getString(R.string.order_fulfillment_picker_schedule_unavailable),
                enabled = false,
            )
            // selecting ASAP or ASAP is unavailable, offering to schedule
            (selectedTime?.date != currentSelectedTime) && isScheduleAvailable &&
                    firstAvailableTime != null -> TimeSelectorState(
                iconRes = R.drawable.acl_ic_calendar,
                title = resources.getString(R.string.order_fulfillment_picker_schedule),
                subtitle = resources.getString(
                    R.string.order_fulfillment_picker_next_available,
                    firstAvailableTime.name
                ),
                enabled = true
            )
            // schedule time selected, showing the time
            (selectedTime?.date == currentSelectedTime) && isScheduleAvailable && firstAvailableTime != null &&
                    timePickerData != null && selectedTime != null ->
                TimeSelectorState(
                    iconRes = R.drawable.acl_ic_calendar,
                    title = OrdinalDateFormat("E, MMM d!!", Locale.US)
                        .apply { setTimeZone(timePickerData.timeZone) }
                        .format(
                            GregorianCalendar(timePickerData.timeZone)
                                .apply { time = selectedTime.date }.time
                        ),
                    subtitle = selectedTime.name,
                    enabled = true
                )
            else -> TimeSelectorState(
                iconRes = R.drawable.acl_ic_clock,
                title = resources.getString(R.string.order_fulfillment_picker_closed),
                subtitle = if (firstAvailableTime != null) resources.getString(
                    R.string.order_fulfillment_picker_resumes,
                    firstAvailableTime.name
                ) else resources
                    .getString(R.string.order_fulfillment_picker_schedule_unavailable),
                enabled = false,
                overrideIconTint = { SliceTheme.colors.contentDisabled }
            )
        }
        // timePickerData is null when the shop has no hours or no slot in the coming week.
        return OrderTimeSelectorData(
            time,
            timePickerData
        )
    }


    /**
     * The selector for an order not tied to a shop yet: the given hours stand for any shop, in the
     * device's time zone. ASAP is shown until a time offered by those hours is selected.
     */
    fun getAnyOrderTimeSelectorData(
        resources: Resources,
        shopHours: ShopHours,
        minimumShippingMinutes: Int,
        currentSelectedTime: Date?,
        timeZone: TimeZone = TimeZone.getDefault(),
        now: Calendar = Calendar.getInstance(timeZone)
    ): OrderTimeSelectorData {
        // Treated as delivery with ASAP allowed, using one time zone for both device and shop, and
        // with no shop id.
        val timePickerData = getDatePickerData(
            resources = resources,
            shopHours = shopHours,
            shippingAvailableNow = true,
            shippingType = ShippingType.DELIVERY,
            minimumShippingMinutes = minimumShippingMinutes,
            currentSelectedTime = currentSelectedTime,
            deviceTimeZone = timeZone,
            shopTimeZone = timeZone,
            now = now,
            shopId = null
        )
        val selectedTime = timePickerData?.selectedTime
        // A stale currentSelectedTime that the hours no longer offer fails this check, so the
        // selector falls back to ASAP with no subtitle.
        val time = if (currentSelectedTime != null && timePickerData != null && selectedTime?.date == currentSelectedTime) {
            TimeSelectorState(
                iconRes = R.drawable.acl_ic_calendar,
                title = OrdinalDateFormat("E, MMM d!!", Locale.US)
                    .apply { setTimeZone(timePickerData.timeZone) }
                    .format(GregorianCalendar(timePickerData.timeZone).apply { time = selectedTime.date }.time),
                subtitle = selectedTime.name,
                enabled = true
            )
        } else {
            TimeSelectorState(
                iconRes = R.drawable.acl_ic_clock,
                title = resources.getString(R.string.order_fulfillment_picker_asap),
                subtitle = null,
                enabled = true
            )
        }
        return OrderTimeSelectorData(time, timePickerData)
    }


    /**
     * Returns null when shopHours is null, or when none of the seven days has a slot. Only days
     * with at least one slot appear in the result, in calendar order.
     */
    fun getDatePickerData(
        resources: Resources,
        shopHours: ShopHours?,
        shippingAvailableNow: Boolean,
        shippingType: ShippingType,
        minimumShippingMinutes: Int,
        currentSelectedTime: Date?,
        deviceTimeZone: TimeZone,
        shopTimeZone: TimeZone,
        now: Calendar,
        shopId: Int?,
        applyMinimumShippingMinutesOnlyForToday: Boolean = false
    ): OrderDatePickerData? {
        if (shopHours == null) {
            return null
        }

        // Each entry is a clone of `now` advanced by 0 to 6 days. Cloning keeps `now` itself
        // unchanged, because it is passed on below. Index 0 is today and keeps the current time of
        // day.
        val days = buildList {
            repeat(7) {
                val cal = now.clone() as Calendar
                cal.add(Calendar.DATE, it)
                add(cal)
            }
        }

        // The index is the number of days from today and sets that day's lead time.
        val datePickerDays = days.mapIndexed { index, dayCalendar ->
            val newShippingMinutes = getShippingMinutes(
                applyMinimumShippingMinutesOnlyForToday,
                index,
                minimumShippingMinutes,
                now
            )

            // Any exception thrown for one day is swallowed and treated as no slots, so only that
            // day disappears. A null openingTimes list is also treated as empty.
            val availableTimes = runCatching {
                TimePickerMapper.getAvailableTimes(
                    resources = resources,
                    selectedDate = dayCalendar,
                    deviceTimeZone = deviceTimeZone,
                    shopTimezone = shopTimeZone,
                    openings = shopHours.openings.toList(),
                    unavailableSlots = shopHours.unavailableSlots.orEmpty(),
                    shippingType = shippingType.oldShippingType,
                    shippingMinutes = newShippingMinutes,
                    asapAvailable = shippingAvailableNow,
                    now = now
                ).openingTimes.orEmpty()
            }.getOrElse { emptyList() }

            if (availableTimes.isNotEmpty()) {
                // Only the weekday is compared. Across seven consecutive days only index 0 shares
                // `now`'s weekday, so only that day is labelled today.
                val dateName = if (dayCalendar.dayOfWeek == now.dayOfWeek)
                    resources.getString(R.string.order_fulfillment_picker_today)
                else dayCalendar.dayOfWeek.toString()
                DatePickerDay(
                    name = dateName,
                    times = availableTimes
                )
            } else {
                null
            }
        }.filterNotNull()


        // All slots of all kept days, flattened in day order, so a match for currentSelectedTime
        // can be found on any day.
        val pickerTimes = ArrayList<DatePickerTime>()
        datePickerDays.forEach { pickerDay -> pickerTimes.addAll(pickerDay.times) }

        // The slot equal to currentSelectedTime is preferred, then the first slot of the first
        // kept day. For example, a null currentSelectedTime selects the earliest slot. The final
        // `return null` is reached only when no day was kept, since kept days always have slots.
        val selectedTime =
            pickerTimes.firstOrNull { it.date == currentSelectedTime } ?: datePickerDays.firstOrNull()?.times?.firstOrNull() ?: return null


        // The shop time zone is returned so that callers format the selected date in the shop's
        // zone.
        return OrderDatePickerData(
            shopId = shopId,
            timeZone = shopTimeZone,
            datePickerDays = datePickerDays,
            selectedTime = selectedTime,
        )
    }

    /**
     * Gives the lead time in minutes for the day at daysFromToday.
     */
    fun getShippingMinutes(
        applyMinimumShippingMinutesOnlyForToday: Boolean,
        daysFromToday: Int,
        minimumShippingMinutes: Int,
        now: Calendar,
    ): Int {
        // With the flag off, every day uses the full minimum. With it on, only today does.
        if (!applyMinimumShippingMinutesOnlyForToday || daysFromToday == 0) {
            return minimumShippingMinutes
        }

        // The time left in today is measured from endOfDay(), which is called without the `now`
        // argument.
        val millisUntilEndOfDay = endOfDay().timeInMillis - now.timeInMillis
        val isCloseToEndOfDay =
            millisUntilEndOfDay < TimeUnit.MINUTES.toMillis(minimumShippingMinutes.toLong())

        // Tomorrow gets only the part of the lead time that does not fit into today. For example,
        // a 60-minute minimum with 20 minutes left today gives tomorrow 40. toMinutes truncates,
        // so 20.5 minutes left also gives 40. Later days, and tomorrow when enough of today
        // remains, get 0.
        return if (daysFromToday == 1 && isCloseToEndOfDay) {
            minimumShippingMinutes - TimeUnit.MILLISECONDS.toMinutes(millisUntilEndOfDay)
                .toInt()
        } else {
            0
        }
    }
}

/*
 * Answers questions about a shop's opening hours. isShopOpenAt reads the moment in the shop's time
 * zone. It checks the moment first against openings pinned to today's or yesterday's date, then
 * against weekly openings for today's or yesterday's weekday. Yesterday is included so that an
 * opening running past midnight still matches. isInOpening builds the start and end times of one
 * opening around a given day and tests the moment against that range.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHours
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val SHOP_HOURS_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.ShopHoursExtensionsKt"

/**
 * Returns true if [ShopHours] contains one or more Delivery time-slots
 */
fun ShopHours.hasDeliveryTimes(): Boolean {
    return hasTimeForShippingType(this, ShippingType.DELIVERY)
}

/**
 * Returns true if [ShopHours] contains one or more Pickup time-slots
 */
fun ShopHours.hasPickupTimes(): Boolean {
    return hasTimeForShippingType(this, ShippingType.PICKUP)
}

fun ShopHours.isShopOpenAt(time: Date?, openFor: ShippingType?): Boolean {
    val cal = Calendar.getInstance(BackwardCompat.getTimeZone(timezone))
    // A null time leaves the calendar at the current moment.
    if (time != null) {
        cal.time = time
    }
    val yesterdayCal = cal.clone() as Calendar
    yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)

    // Lead time in minutes added to an opening's start: 45 for delivery, 30 for pickup, and none
    // otherwise. For example, a 09:00 pickup opening only counts from 09:30.
    var startOffset = 0
    if (openFor === ShippingType.DELIVERY) {
        startOffset = 45
    } else if (openFor === ShippingType.PICKUP) {
        startOffset = 30
    }

    val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
    val previousDayOfWeek = yesterdayCal.get(Calendar.DAY_OF_WEEK)
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = cal.timeZone }
    val todayDate = sdf.format(cal.time)
    val yesterdayDate = sdf.format(yesterdayCal.time)
    if (openings == null) return false

    openings
        .filterNotNull()
        .filter {
            it.effectiveDate != null && (openFor == null || it.openFor == openFor)
        }
        .forEach {
            if (yesterdayDate == it.effectiveDate) {
                if (isInOpening(cal, yesterdayCal, startOffset, it)) {
                    return true
                }
            }

            if (todayDate == it.effectiveDate) {
                if (isInOpening(cal, cal, startOffset, it)) {
                    return true
                }
            }
        }

    openings
        .filterNotNull()
        .filter {
            it.dayOfWeek != null && (openFor == null || it.openFor == openFor)
        }
        .forEach {
            // The value is compared directly with Calendar's DAY_OF_WEEK numbering, where 1 is
            // Sunday.
            if (it.dayOfWeek?.value == previousDayOfWeek) {
                if (isInOpening(cal, yesterdayCal, startOffset, it)) {
                    return true
                }
            }

            if (it.dayOfWeek?.value == dayOfWeek) {
                if (isInOpening(cal, cal, startOffset, it)) {
                    return true
                }
            }
        }

    return false
}

private fun isInOpening(
    cal: Calendar,
    dayOfWeekCal: Calendar,
    startOffset: Int,
    opening: Opening
): Boolean {
    val startCal = dayOfWeekCal.clone() as Calendar
    val endCal = dayOfWeekCal.clone() as Calendar
    // from and to must both contain an hour and a minute separated by a colon. A missing part
    // throws, and so does a non-number.
    val fromTime = opening.from.split(':')
        .map { it.toInt() }

    val startHour = fromTime[0]
    // The minute can go past 59. Calendar is lenient by default, so 09:50 plus 30 rolls over to
    // 10:20.
    val startMinute = fromTime[1] + startOffset

    val toTime = opening.to.split(':')
        .map { it.toInt() }

    val endHour = toTime[0]
    val endMinute = toTime[1]

    // An opening that ends at or before its (unshifted) start runs past midnight into the next day
    if (endHour < startHour || endHour == startHour && endMinute <= fromTime[1]) {
        // For 22:00–02:00 anchored on yesterday, the end becomes today at 02:00, so 01:00 today
        // falls inside the opening.
        endCal.add(Calendar.DAY_OF_YEAR, 1)
    }

    startCal.set(Calendar.HOUR_OF_DAY, startHour)
    startCal.set(Calendar.MINUTE, startMinute)

    endCal.set(Calendar.HOUR_OF_DAY, endHour)
    endCal.set(Calendar.MINUTE, endMinute)

    // Both bounds keep cal's seconds and milliseconds, so the check works at minute precision and
    // includes both ends.
    return cal >= startCal && cal <= endCal
}

private fun hasTimeForShippingType(
    shopHours: ShopHours,
    shippingType: ShippingType
): Boolean {
    val openings = shopHours.openings
    // A null list gives false, and null entries never match.
    return openings?.any {
        it?.openFor == shippingType
    } ?: false
}

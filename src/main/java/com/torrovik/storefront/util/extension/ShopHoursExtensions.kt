/*
 * Decides whether a shop is open at a moment, optionally for delivery or pickup only, from its
 * openings. isShopOpenAt works in the shop's timezone and checks date-specific openings before
 * weekly ones. For each opening it tries both today and yesterday, so an opening that started the
 * day before and runs past midnight still counts. isInOpening builds the start and end for one
 * opening on a given day and tests the time against them.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHours
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val SHOP_HOURS_EXTENSIONS_FILE: String = "com.torrovik.storefront.util.extension.ShopHoursExtensionsKt"

fun ShopHours.hasDeliveryTimes(): Boolean = hasTimeForShippingType(shippingType = ShippingType.DELIVERY)

fun ShopHours.hasPickupTimes(): Boolean = hasTimeForShippingType(shippingType = ShippingType.PICKUP)

fun ShopHours.isShopOpenAt(time: Date?, openFor: ShippingType?): Boolean {
    var cal = Calendar.getInstance(BackwardCompat.getTimeZone(timezone))
    if (time != null) {
        cal.time = time
    }

    // Yesterday is checked so that an opening that began the previous evening still covers
    // early-morning times.
    val yesterday = cal.clone() as Calendar
    yesterday.add(Calendar.DAY_OF_YEAR, -1)

    // The start is pushed later for the chosen type, so a 09:00 delivery opening counts from
    // 09:45.
    val delayOffset = when (openFor) {
        ShippingType.DELIVERY -> 45
        ShippingType.PICKUP -> 30
        else -> 0 // no delay when the shipping type is not specified
    }

    val calDayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
    val yesterdayDayOfWeek = yesterday.get(Calendar.DAY_OF_WEEK)

    // effectiveDate must be in the yyyy-MM-dd form to match.
    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateOfToday = sdf.format(cal.time)
    val dateOfYesterday = sdf.format(yesterday.time)

    // Openings for specific dates are checked before the weekly ones
    openings.filterNotNull()
        .filter { it.effectiveDate != null && ((openFor == null) || (it.openFor == openFor)) }
        .forEach {
            if (dateOfYesterday == it.effectiveDate) {
                if (isInOpening(
                        cal = cal,
                        dayOfWeekCal = yesterday,
                        startOffset = delayOffset,
                        opening = it
                    )
                ) {
                    return true
                }
            }
            if (dateOfToday == it.effectiveDate) {
                if (isInOpening(
                        cal = cal,
                        dayOfWeekCal = cal,
                        startOffset = delayOffset,
                        opening = it
                    )
                ) {
                    return true
                }
            }
        }

    openings.filterNotNull()
        .filter { it.dayOfWeek != null && ((openFor == null) || (it.openFor == openFor)) }
        .forEach {
            // Compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7.
            if (yesterdayDayOfWeek == it.dayOfWeek?.getValue()) {
                if (isInOpening(
                        cal = cal,
                        dayOfWeekCal = yesterday,
                        startOffset = delayOffset,
                        opening = it
                    )
                ) {
                    return true
                }
            }
            if (calDayOfWeek == it.dayOfWeek?.getValue()) {
                if (isInOpening(
                        cal = cal,
                        dayOfWeekCal = cal,
                        startOffset = delayOffset,
                        opening = it
                    )
                ) {
                    return true
                }
            }
        }
    return false
}

private fun isInOpening(cal: Calendar, dayOfWeekCal: Calendar, startOffset: Int, opening: Opening): Boolean {
    val start = dayOfWeekCal.clone() as Calendar
    val end = dayOfWeekCal.clone() as Calendar

    // from and to must be H:mm. A value without a colon throws IndexOutOfBoundsException, and
    // non-digits throw NumberFormatException.
    val values = opening.from.split(':').map { it.toInt() }
    val hour = values[0]
    // Minutes can pass 59 here. The lenient Calendar rolls them over, so 09:50 plus 45 becomes
    // 10:35.
    val min = values[1] + startOffset

    val endValues = opening.to.split(':').map { it.toInt() }
    val endHour = endValues[0]
    val endMin = endValues[1]

    // An opening that ends before it starts runs past midnight
    if (endHour < hour || (endHour == hour && endMin <= min)) {
        // For example, in 22:00–02:00 the end moves to 02:00 on the next day.
        end.add(Calendar.DAY_OF_YEAR, 1)
    }

    start.set(Calendar.HOUR_OF_DAY, hour)
    start.set(Calendar.MINUTE, min)

    end.set(Calendar.HOUR_OF_DAY, endHour)
    end.set(Calendar.MINUTE, endMin)

    // Both bounds are inclusive. start and end keep the seconds of the checked time, so only hour
    // and minute decide.
    return cal.compareTo(start) >= 0 && cal.compareTo(end) <= 0
}

/**
 * True only if some opening is for the given type. Null entries never match.
 */
private fun ShopHours.hasTimeForShippingType(shippingType: ShippingType): Boolean =
    !openings.isNullOrEmpty() && openings?.any { it?.openFor == shippingType } ?: false

package com.torrovik.storefront.util

import android.content.Context
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.models.DayOfWeek
import java.util.Calendar

/**
 * The shop's hours text for today, read from its openings at currentTime (a Calendar in the
 * shop's zone), and whether it is a closed-shop warning: within an opening gives "closes at"
 * (no warning), before today's next opening gives "opens at" (warning), and past all of today's
 * openings, or with none today, gives "closed" (warning). Null when the shop has no openings.
 */
fun getShopAvailability(
    shop: Shop,
    openings: List<Opening>,
    context: Context,
    currentTime: Calendar
): Pair<String, Boolean>? {
    if (openings.isEmpty()) return null
    val today = DayOfWeek.fromValue(currentTime[Calendar.DAY_OF_WEEK])
    for (opening in openings.filter { it.dayOfWeek == today }.sorted()) {
        val (start, end) = getStartAndEndDateFromOpening(currentTime, opening) ?: continue
        when (val state = checkScheduleOpening(start.time, end.time, currentTime.timeInMillis)) {
            WithinOpeningsHours.WITHIN_OPENING_HOURS ->
                return context.getString(state.resource, twelveHourTimeFormat(end.time, shop.timezone)) to false
            WithinOpeningsHours.BEFORE_OPENING_HOURS ->
                return context.getString(state.resource, twelveHourTimeFormat(start.time, shop.timezone)) to true
            else -> Unit
        }
    }
    return context.getString(WithinOpeningsHours.AFTER_OPENING_HOURS.resource) to true
}

/*
 * Converts cent amounts to and from decimals, and checks whether any schedule covers an instant,
 * judged in that schedule's own timezone.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

fun PriceCents.toBigDecimal(): BigDecimal =
    BigDecimal(this.value).movePointLeft(2)

/**
 * Rounds half up to whole cents, so 12.345 becomes 1234.5 and then 1235.
 */
fun BigDecimal.toPriceCents(): PriceCents =
    PriceCents(this.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt())

fun List<Schedule>.isActiveAt(now: Instant): Boolean = any { schedule ->
    val local = now.atZone(schedule.timezone)
    // A day that is not Known yields null and never matches.
    val dayMatches = (schedule.dayOfWeek as? DayOfWeek.Known)?.value == local.dayOfWeek
    val dateInRange =
        (schedule.startDate == null || !local.toLocalDate().isBefore(schedule.startDate)) &&
            (schedule.endDate == null || !local.toLocalDate().isAfter(schedule.endDate))
    val localTime = local.toLocalTime()
    val timeInRange = !localTime.isBefore(schedule.startTime) &&
        localTime.isBefore(schedule.endTime)
    dayMatches && dateInRange && timeInRange
}

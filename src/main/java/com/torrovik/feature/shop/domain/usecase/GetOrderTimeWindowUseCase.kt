/*
 * Computes the earliest and latest order times from shop openings and the injected clock. invoke
 * picks the opening in progress, or else the soonest future one. It then applies the private
 * Opening extensions, which snap times to quarter hours in the opening's time zone.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.core.utils.getTimeZone
import com.torrovik.feature.shop.domain.models.OrderTimeWindow
import com.torrovik.feature.shop.domain.models.schedule.Opening
import java.time.Clock
import java.util.Calendar
import java.util.Date

private const val QUARTER_HOUR_MINUTES = 15

class GetOrderTimeWindowUseCase(
    private val clock: Clock
) {

    operator fun invoke(
        openings: List<Opening>,
        etaMaxMinutes: Int?
    ): OrderTimeWindow {
        val currentTime = Date.from(clock.instant())

        // If openings overlap, the first one in list order that contains now wins; to is
        // exclusive.
        val currentOpening = openings.firstOrNull { currentTime >= it.from && currentTime < it.to }
        // While the shop is open this is the current opening, so the first order time derives from
        // its from, not from now.
        val nextOpening = currentOpening ?: openings.filter { it.from > currentTime }
            .minByOrNull { it.from }

        val firstOrderTime = nextOpening?.firstOrderTime(etaMaxMinutes)
        // Null whenever the shop is closed right now, even if a later opening exists.
        val lastOrderTime = currentOpening?.lastOrderTime()

        return OrderTimeWindow(firstOrderTime, lastOrderTime)
    }

    private fun Opening.firstOrderTime(etaMaxMinutes: Int?): Date {
        return if (etaMaxMinutes == null) {
            from
        } else {
            // Example: from 11:00 with an eta of 40 gives 11:40, rounded up to 11:45, but capped
            // at to if to is 11:30.
            minOf(
                from.plusMinutes(etaMaxMinutes).roundToQuarterHour(timeZone, roundUp = true),
                to
            )
        }
    }

    private fun Opening.lastOrderTime(): Date {
        // Example: to 22:50 becomes 22:45; maxOf keeps the result from falling before from.
        return maxOf(to.roundToQuarterHour(timeZone, roundUp = false), from)
    }
}

private fun Date.plusMinutes(minutes: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    calendar.add(Calendar.MINUTE, minutes)
    return calendar.time
}

internal fun Date.roundDownToQuarterHour(shopTimeZone: String): Date = roundToQuarterHour(shopTimeZone, roundUp = false)

// Snaps the time to a quarter hour in the shop's time zone and clears seconds and milliseconds.
private fun Date.roundToQuarterHour(
    shopTimeZone: String,
    roundUp: Boolean
): Date {
    val calendar = Calendar.getInstance(getTimeZone(shopTimeZone))
    calendar.time = this

    val minutes = calendar.get(Calendar.MINUTE)
    val quarterPassed = minutes % QUARTER_HOUR_MINUTES
    // Example: 10:37 leaves 7, so rounding up adds 8 to give 10:45 and rounding down subtracts 7
    // to give 10:30.
    if (quarterPassed != 0) {
        val minutesToChange = if (roundUp) {
            QUARTER_HOUR_MINUTES - quarterPassed
        } else {
            -quarterPassed
        }
        calendar.add(Calendar.MINUTE, minutesToChange)
    }
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

/*
 * Finds the opening whose half-open range from start to end contains the clock's current instant,
 * and returns that opening's end rounded down to a quarter hour, or null when no opening contains
 * now.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.feature.shop.domain.models.schedule.Opening
import java.time.Clock
import java.util.Date

class GetLastOrderTimeUseCase(
    private val clock: Clock,
) {
    operator fun invoke(openings: List<Opening>): Date? {
        val now = Date.from(clock.instant())
        return openings
            .firstOrNull { now >= it.from && now < it.to }
            ?.let { opening ->
                val lastPlannedOrderTime = opening.to.roundDownToQuarterHour(opening.timeZone)
                // A short opening, such as 10:05 to 10:10, rounds down to 10:00, so the start of
                // 10:05 is returned instead.
                maxOf(lastPlannedOrderTime, opening.from)
            }
    }
}

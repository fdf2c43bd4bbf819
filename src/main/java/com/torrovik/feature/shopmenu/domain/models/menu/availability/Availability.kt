/*
 * Holds a single time window, from a start time to an end time, for one day of the week.
 */
package com.torrovik.feature.shopmenu.domain.models.menu.availability

import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.datetime.TimeOfDay

data class Availability(
    val dayOfWeek: DayOfWeek,
    val startTime: TimeOfDay,
    val endTime: TimeOfDay,
)

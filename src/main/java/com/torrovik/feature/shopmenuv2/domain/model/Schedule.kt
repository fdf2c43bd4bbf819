/*
 * Holds a time window on one weekday in a given timezone, optionally limited by nullable start and
 * end dates.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

data class Schedule(
    val dayOfWeek: DayOfWeek,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val timezone: ZoneId,
)

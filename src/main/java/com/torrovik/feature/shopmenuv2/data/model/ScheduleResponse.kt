/*
 * Carries one decoded schedule window; its dates, times, weekday and timezone stay unparsed
 * strings.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleResponse(
    val dayOfWeek: String,
    val endDate: String,
    val endTime: String,
    val startDate: String,
    val startTime: String,
    val timezone: String,
)

package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * An org's business hours: the open intervals, as epoch milliseconds.
 */
public data class BusinessHoursInfo(
    val businessHours: List<BusinessHoursInterval> = emptyList(),
) {
    /** True when [time] falls in one of the intervals. */
    public fun isWithinBusinessHours(time: Long): Boolean =
        businessHours.any { time >= it.startTime && time < it.endTime }
}

public data class BusinessHoursInterval(
    val startTime: Long,
    val endTime: Long,
)

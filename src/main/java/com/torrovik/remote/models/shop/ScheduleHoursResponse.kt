/*
 * Gson model for a schedule-hours response holding a schedule plus unavailable slots.
 */
package com.torrovik.remote.models.shop

import com.google.gson.annotations.SerializedName

data class ScheduleHoursResponse(
    @SerializedName("schedule")
    var schedule: Schedule?,
    @SerializedName("unavailable_slots")
    val unavailableSlots: List<ScheduleOpening>?
) {
    /**
     * Builds an empty default: a Schedule from two empty mutable lists and "EST", with no
     * unavailable slots.
     */
    constructor() : this(Schedule(mutableListOf(), mutableListOf(), "EST"), emptyList())
}

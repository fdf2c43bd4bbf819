/*
 * Wraps the schedule found under the top-level "schedule" JSON key.
 */
package com.welsavik.data.models.schedule

import com.google.gson.annotations.SerializedName

data class ApiScheduleResponse(
    @SerializedName("schedule") val schedule: ScheduleResponse
)

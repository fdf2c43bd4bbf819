/*
 * Gson envelope whose schedule key carries the shop's ScheduleResponse.
 */
package com.torrovik.feature.shopmenu.data.models.schedule

import com.google.gson.annotations.SerializedName

data class ApiScheduleResponse(
    @SerializedName("schedule")
    val schedule: ScheduleResponse
)

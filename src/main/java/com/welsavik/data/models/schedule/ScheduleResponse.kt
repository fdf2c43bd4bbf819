/*
 * Schedule with delivery and pickup opening windows, their pausings and a timezone; every property
 * has a default, so Gson gets a no-arg constructor and absent keys keep them.
 */
package com.welsavik.data.models.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
    @SerializedName("delivery") val deliveryOpenings: List<OpeningResponse> = emptyList(),
    @SerializedName("pickup") val pickupOpenings: List<OpeningResponse> = emptyList(),
    @SerializedName("pausings") val pausings: PausingsResponse = PausingsResponse(),
    @SerializedName("timezone") val timezone: String? = null,
)

/*
 * Shop schedule from the API: opening windows for delivery and pickup, the pausings for each, and
 * an optional timezone string that is not parsed here.
 */
package com.torrovik.feature.shopmenu.data.models.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
    @SerializedName("delivery")
    val deliveryOpenings: List<OpeningResponse> = emptyList(),
    @SerializedName("pickup")
    val pickupOpenings: List<OpeningResponse> = emptyList(),
    @SerializedName("pausings")
    val pausings: PausingsResponse = PausingsResponse(),
    @SerializedName("timezone")
    val timezone: String? = null
)

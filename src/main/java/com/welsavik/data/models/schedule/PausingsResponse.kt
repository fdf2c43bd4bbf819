/*
 * Pause windows split into delivery and pickup lists, each defaulting to an empty list.
 */
package com.welsavik.data.models.schedule

import com.google.gson.annotations.SerializedName

data class PausingsResponse(
    @SerializedName("delivery") val deliveryOpening: List<OpeningResponse> = emptyList(),
    @SerializedName("pickup") val pickupOpening: List<OpeningResponse> = emptyList()
)

/*
 * Paused time windows, with one OpeningResponse list for delivery and one for pickup, each
 * defaulting to empty.
 */
package com.torrovik.feature.shopmenu.data.models.schedule

import com.google.gson.annotations.SerializedName

data class PausingsResponse(
    @SerializedName("delivery")
    val deliveryOpening: List<OpeningResponse> = emptyList(),
    @SerializedName("pickup")
    val pickupOpening: List<OpeningResponse> = emptyList()
)

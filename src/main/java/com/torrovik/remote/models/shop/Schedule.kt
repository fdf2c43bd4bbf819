/*
 * Gson model grouping the delivery and pickup opening lists with a timezone string. Every field is
 * nullable with no default, and the class is Parcelable via Parcelize.
 */
package com.torrovik.remote.models.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Schedule(
    @SerializedName("delivery")
    val deliveryOpening: List<ScheduleOpening>?,

    @SerializedName("pickup")
    val pickupOpening: List<ScheduleOpening>?,

    @SerializedName("timezone")
    val timezone: String?
) : Parcelable

/*
 * Holds a store's delivery and pickup opening lists plus a timezone name, read from JSON through
 * the Gson keys, and passed between Android components as a Parcelable built by PaperParcel's
 * generated PaperParcelSchedule.
 */
package com.torrovik.storefront.util.schedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
data class Schedule(
        @SerializedName("delivery")
        var deliveryOpening: List<ScheduleOpening>?,
        @SerializedName("pickup")
        var pickupOpening: List<ScheduleOpening>?,
        @SerializedName("timezone")
        var timezone: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelSchedule.writeToParcel(this, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = PaperParcelSchedule.CREATOR
    }
}

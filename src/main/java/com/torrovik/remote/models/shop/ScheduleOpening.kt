package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One span of a shop's schedule; both ends are full date-time strings as the backend sends them.
 * Parceling is delegated to PaperParcelScheduleOpening.
 */
data class ScheduleOpening(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelScheduleOpening.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleOpening> = PaperParcelScheduleOpening.CREATOR
    }
}

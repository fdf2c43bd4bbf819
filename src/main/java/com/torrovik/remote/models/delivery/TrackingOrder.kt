/*
 * Carries the tracking state of one order from JSON, with an optional driver, an ETA window and a
 * delivery time, and passes it between components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: driver, the three dates, the scheduled flag,
 * status, then uuid.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TrackingOrder(
    @SerializedName("driver")
    val driver: Driver?,
    @SerializedName("max_eta")
    val maxETA: Date?,
    @SerializedName("min_eta")
    val minETA: Date?,
    @SerializedName("delivered_at")
    val deliveredAt: Date?,
    @SerializedName("scheduled")
    val isScheduled: Boolean,
    @SerializedName("status")
    val status: TrackingStatus,
    @SerializedName("uuid")
    val uuid: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingOrder> {
            override fun createFromParcel(parcel: Parcel): TrackingOrder {
                // The driver is a presence flag followed by its own fields, written by
                // Driver.writeToParcel and read in place by Driver.CREATOR. Status is rebuilt from
                // its constant name, and a missing status or uuid string makes the !! throw.
                return TrackingOrder(
                    driver = if (parcel.readInt() == 0) null else Driver.CREATOR.createFromParcel(
                        parcel
                    ),
                    maxETA = parcel.readSerializable() as Date?,
                    minETA = parcel.readSerializable() as Date?,
                    deliveredAt = parcel.readSerializable() as Date?,
                    isScheduled = parcel.readInt() != 0,
                    status = TrackingStatus.valueOf(parcel.readString()!!),
                    uuid = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<TrackingOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driver.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(maxETA)
        parcel.writeSerializable(minETA)
        parcel.writeSerializable(deliveredAt)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isScheduled) 1 else 0)
        parcel.writeString(status.name)
        parcel.writeString(uuid)
    }
}

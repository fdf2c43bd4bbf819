/*
 * Holds a driver's bearing, latitude and longitude, each nullable, and parcels them for Android.
 * Each field is written as an int presence flag, followed by the value only when the flag is 1.
 * CREATOR reads the three flag-value pairs in the same order.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverLocation(
    @SerializedName("bearing")
    val bearing: Long?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Primitive writers such as writeLong cannot take null, hence the flag. For example,
        // bearing 90 with null latitude and longitude writes 1, 90L, 0, 0.
        if(bearing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bearing)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DriverLocation> = object : Parcelable.Creator<DriverLocation> {

            // Arguments are evaluated left to right, matching the write order. If a flag were read
            // at the wrong position, every later field would be misread.
            override fun createFromParcel(`in`: Parcel): DriverLocation {
                return DriverLocation(
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readDouble()
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readDouble()
                    }
                )
            }

            override fun newArray(size: Int): Array<DriverLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}

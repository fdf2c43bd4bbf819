/*
 * Holds a driver's estimated arrival time and location from Gson, and carries them between Android
 * components as a Parcelable. The eta Date is written with writeSerializable, so null needs no
 * flag. The location is preceded by an int flag, 0 for null and 1 when its own fields follow.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Driver(
    @SerializedName("eta")
    val eta: Date?,
    @SerializedName("location")
    val location: DriverLocation?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(eta)
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Driver> = object : Parcelable.Creator<Driver> {


            // Reads in the order written: the serialized Date first, then the flag that decides
            // whether DriverLocation.CREATOR consumes the fields that follow.
            override fun createFromParcel(`in`: Parcel): Driver {
                return Driver(
                    `in`.readSerializable() as Date?,
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        DriverLocation.CREATOR.createFromParcel(`in`)
                    }
                )
            }

            override fun newArray(size: Int): Array<Driver?> {
                return arrayOfNulls(size)
            }
        }
    }

}

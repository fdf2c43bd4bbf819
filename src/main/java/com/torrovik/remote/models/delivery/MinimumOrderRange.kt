/*
 * Holds optional max and min minimum-order amounts from JSON and carries them as a Parcelable by
 * writing each BigDecimal with Java serialization.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MinimumOrderRange(
    @SerializedName("max")
    val max: BigDecimal? = null,
    @SerializedName("min")
    val min: BigDecimal? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MinimumOrderRange> {
            override fun createFromParcel(parcel: Parcel): MinimumOrderRange {
                return MinimumOrderRange(
                    max = parcel.readSerializable() as BigDecimal?,
                    min = parcel.readSerializable() as BigDecimal?,
                )
            }

            override fun newArray(size: Int): Array<MinimumOrderRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here, because writeSerializable records null itself and
     * readSerializable gives back null. Reads must follow this max-then-min order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(max)
        parcel.writeSerializable(min)
    }
}

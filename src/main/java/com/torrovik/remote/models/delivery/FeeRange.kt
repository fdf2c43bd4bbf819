/*
 * Describes a fee range with optional max and min amounts and an optional FeeType, mapped from
 * JSON by Gson and carried as a Parcelable. Amounts go through Java serialization, and the type
 * through a presence flag plus its enum constant name, in the same order on write and on read.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FeeRange(
    @SerializedName("max")
    val max: BigDecimal? = null,
    @SerializedName("min")
    val min: BigDecimal? = null,
    @SerializedName("type")
    val type: FeeType? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeeRange> {
            // FeeType.valueOf expects the constant name that writeToParcel wrote, such as
            // PERCENTAGE, not the JSON value percent, and it throws on any other name.
            override fun createFromParcel(parcel: Parcel): FeeRange {
                return FeeRange(
                    max = parcel.readSerializable() as BigDecimal?,
                    min = parcel.readSerializable() as BigDecimal?,
                    type = if (parcel.readInt() == 0) null else FeeType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<FeeRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(max)
        parcel.writeSerializable(min)

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }
}

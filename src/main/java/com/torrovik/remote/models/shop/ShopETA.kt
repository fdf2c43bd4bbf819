/*
 * Holds optional minimum and maximum values for delivery and for pickup, filled by Gson from the
 * serialized names. It moves between Android components as a Parcelable, so writeToParcel and the
 * private Parcel constructor must use the same field order and encoding.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopETA(
    @SerializedName("delivery_min") val deliveryMin: Int?,
    @SerializedName("delivery_max") val deliveryMax: Int?,
    @SerializedName("pickup_min") val pickupMin: Int?,
    @SerializedName("pickup_max") val pickupMax: Int?
) : Parcelable {
    /**
     * Reads the four fields in the order writeToParcel writes them. Each field is an int flag, 0
     * meaning null, and the value follows only when the flag is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.run {
            if (readInt() == 0) null else readInt()
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present value takes two ints and a null one takes one, so deliveryMin = null and
     * deliveryMax = 30 start the stream as 0, 1, 30.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (deliveryMin == null) writeInt(0) else {
            writeInt(1)
            writeInt(deliveryMin)
        }
        if (deliveryMax == null) writeInt(0) else {
            writeInt(1)
            writeInt(deliveryMax)
        }

        if (pickupMin == null) writeInt(0) else {
            writeInt(1)
            writeInt(pickupMin)
        }

        if (pickupMax == null) writeInt(0) else {
            writeInt(1)
            writeInt(pickupMax)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopETA> {
        override fun createFromParcel(parcel: Parcel): ShopETA = ShopETA(parcel)

        override fun newArray(size: Int): Array<ShopETA?> = arrayOfNulls(size)
    }
}

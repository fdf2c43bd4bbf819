/*
 * Holds an optional rating count, display and stored BigDecimal values, and a flag for whether to
 * show the rating, all filled by Gson. It is passed between Android components as a Parcelable,
 * and writeToParcel and CREATOR must keep the same field order and encoding.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ShopRating(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("display") val display: BigDecimal? = null,
    @SerializedName("should_display") val shouldDisplay: Boolean? = null,
    @SerializedName("value") val value: BigDecimal? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (count == null) writeInt(0) else {
            writeInt(1)
            writeInt(count)
        }
        // Both BigDecimal fields use writeSerializable and come back through readSerializable cast
        // to BigDecimal?, with no separate presence flag.
        writeSerializable(display)
        if (shouldDisplay == null) writeInt(0) else {
            writeInt(1)
            // The Boolean takes a presence int, then 1 for true or 0 for false.
            writeInt(if (shouldDisplay) 1 else 0)
        }
        writeSerializable(value)
    }

    companion object CREATOR : Parcelable.Creator<ShopRating> {
        override fun createFromParcel(parcel: Parcel): ShopRating = with(parcel) {
            ShopRating(
                if (readInt() == 0) null else readInt(),
                readSerializable() as BigDecimal?,
                parcel.run {
                    // Any nonzero stored value reads back as true, and a 0 presence flag gives
                    // null.
                    if (readInt() == 0) null else readInt() != 0
                },
                readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<ShopRating?> = arrayOfNulls(size)
    }
}

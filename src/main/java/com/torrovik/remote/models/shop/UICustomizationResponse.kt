/*
 * Holds three optional integers read from JSON and passes them between Android components as a
 * Parcelable. The CREATOR rebuilds an instance through the Parcel constructor, so writeToParcel
 * and that constructor must keep the same field order and flag layout.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UICustomizationResponse(
    @SerializedName("font_family") val fontFamily: Int?,
    @SerializedName("font_color") val fontColor: Int?,
    val color: Int?
) : Parcelable {

    // Each nullable value is stored as a presence flag followed by the value when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes fontFamily, fontColor, then color. A null writes one 0, and a set value writes 1 then
     * the value: (3, null, 5) writes 1, 3, 0, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fontFamily?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        fontColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        color?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UICustomizationResponse> {
        override fun createFromParcel(parcel: Parcel): UICustomizationResponse {
            return UICustomizationResponse(parcel)
        }

        override fun newArray(size: Int): Array<UICustomizationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

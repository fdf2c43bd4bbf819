package com.torrovik.remote.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A charge line of an order as the backend words it, e.g. name "Delivery fee", value "$2.50".
 * Parceling is delegated to PaperParcelUserFacingLineItem.
 */
data class UserFacingLineItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelUserFacingLineItem.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFacingLineItem> = PaperParcelUserFacingLineItem.CREATOR
    }
}

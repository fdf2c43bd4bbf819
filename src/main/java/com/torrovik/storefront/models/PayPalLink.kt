/*
 * A Gson-mapped link with href, rel and method strings, all of them non-null. It is parcelled by
 * the generated PaperParcelPayPalLink code.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
data class PayPalLink(
    @SerializedName("href") val href: String,
    @SerializedName("rel") val rel: String,
    @SerializedName("method") val method: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPayPalLink.writeToParcel(this, dest, flags)

    /**
     * Returning 0 marks the parcel as holding no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayPalLink> = PaperParcelPayPalLink.CREATOR
    }
}

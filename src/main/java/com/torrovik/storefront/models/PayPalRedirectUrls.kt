/*
 * A Gson-mapped pair of return and cancel URLs, parcelled through the generated
 * PaperParcelPayPalRedirectUrls code.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
data class PayPalRedirectUrls(
    @SerializedName("return_url") val returnUrl: String = "torrovik://success/",
    @SerializedName("cancel_url") val cancelUrl: String = "torrovik://cancel/"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPayPalRedirectUrls.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayPalRedirectUrls> = PaperParcelPayPalRedirectUrls.CREATOR
    }
}

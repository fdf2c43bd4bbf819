/*
 * A JSON body holding one required merchant_preferences object of redirect URLs. Parceling is
 * delegated to the PaperParcel-generated PaperParcelPayPalBillingTokenPlan class.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
data class PayPalBillingTokenPlan(
    @SerializedName("merchant_preferences") val merchantPreferences: PayPalRedirectUrls
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPayPalBillingTokenPlan.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayPalBillingTokenPlan> = PaperParcelPayPalBillingTokenPlan.CREATOR
    }
}

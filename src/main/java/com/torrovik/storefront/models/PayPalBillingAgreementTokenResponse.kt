/*
 * Gson-parsed billing token response made Parcelable; writing and reading both delegate to the
 * PaperParcel-generated class, so the two sides stay matched.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

@PaperParcel
data class PayPalBillingAgreementTokenResponse constructor(
    @SerializedName("token_id")
    var tokenId: String,

    @SerializedName("links")
    var links: List<PayPalLink>?,

    @SerializedName("plan")
    var plan: PayPalBillingTokenPlan
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayPalBillingAgreementTokenResponse> =
            PaperParcelPayPalBillingAgreementTokenResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPayPalBillingAgreementTokenResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}

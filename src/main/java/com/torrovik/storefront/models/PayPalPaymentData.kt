/*
 * A Parcelable set of PayPal identifiers in which only payerId is required. The payment, metadata
 * and billing agreement ids default to null when the caller omits them.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
data class PayPalPaymentData(
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("payer_id") val payerId: String,
    @SerializedName("metadata_id") val metadataId: String? = null,
    @SerializedName("billing_agreement_id") val billingAgreementId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPayPalPaymentData.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayPalPaymentData> = PaperParcelPayPalPaymentData.CREATOR
    }
}

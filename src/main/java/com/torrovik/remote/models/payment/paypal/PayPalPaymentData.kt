/*
 * Payment identifiers that Gson maps to snake_case JSON and that Android can pass through a
 * Parcel; only payerId is required, and the other three default to null.
 */
package com.torrovik.remote.models.payment.paypal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayPalPaymentData (
    @SerializedName("payment_id")
    val paymentId: String? = null,
    @SerializedName("payer_id")
    val payerId: String,
    @SerializedName("metadata_id")
    val metadataId: String? = null,
    @SerializedName("billing_agreement_id")
    val billingAgreementId: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PayPalPaymentData> {
        override fun createFromParcel(parcel: Parcel): PayPalPaymentData {
            // Fields are read in the same order writeToParcel writes them, so changing the order
            // on only one side assigns values to the wrong fields.
            return PayPalPaymentData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayPalPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeString(payerId)
        dest.writeString(metadataId)
        dest.writeString(billingAgreementId)
    }
}

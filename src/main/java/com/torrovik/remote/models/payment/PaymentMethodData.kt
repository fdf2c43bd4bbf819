/*
 * Holds a payment type and a Google Pay token, which carry Gson names and are written to and read
 * from a Parcel by hand.
 */
package com.torrovik.remote.models.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
    @SerializedName("type")
    val type: String,
    @SerializedName("googlePayToken") val googlePayToken: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the strings back in this same order. Changing the order on either
     * side swaps type and token.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(googlePayToken)
    }

    companion object {
        const val GooglePay = "googlepay"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodData> = object : Parcelable.Creator<PaymentMethodData> {
            override fun createFromParcel(source: Parcel): PaymentMethodData {
                return PaymentMethodData(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

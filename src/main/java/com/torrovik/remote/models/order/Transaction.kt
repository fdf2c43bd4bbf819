/*
 * Parcelable payment summary holding a payment type and the last four digits, written to and read
 * from a Parcel as two strings.
 */
package com.torrovik.remote.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("last_four") val lastFour: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing either order would
     * swap the two values.
     */
    private constructor(parcel: Parcel) : this (
        paymentType = parcel.readString(),
        lastFour = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType)
        parcel.writeString(lastFour)
    }

    /**
     * Nothing special, such as a file descriptor, is written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}

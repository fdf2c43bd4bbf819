/*
 * Holds a fee's min and max as BigDecimal, plus its FeeType; Gson fills the fields, and the
 * generated PaperParcelFeeRange helper writes and recreates instances for Android parcels.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import paperparcel.PaperParcel

@PaperParcel
class FeeRange : Parcelable {

    /**
     * BigDecimal keeps the JSON number exact, without binary floating-point rounding.
     */
    @SerializedName("min")
    var min: BigDecimal? = null

    @SerializedName("max")
    var max: BigDecimal? = null

    @SerializedName("type")
    var type: FeeType? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelFeeRange.writeToParcel(this, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeRange> = PaperParcelFeeRange.CREATOR
    }
}

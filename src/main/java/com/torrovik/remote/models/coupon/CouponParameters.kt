package com.torrovik.remote.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A coupon's pricing parameters. The one flag tells whether extras on a discounted item are still
 * charged; it is false when the key is absent.
 */
data class CouponParameters(
    @SerializedName("charge_for_extras")
    val pricingEvaluation: Boolean = false
) : Parcelable {

    val chargeForExtras: Boolean
        get() = pricingEvaluation

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (pricingEvaluation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CouponParameters> {
        override fun createFromParcel(parcel: Parcel): CouponParameters = CouponParameters(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<CouponParameters?> = arrayOfNulls(size)
    }
}

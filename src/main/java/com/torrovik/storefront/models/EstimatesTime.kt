/*
 * Carries pickup and delivery estimates read by Gson and parcelled between Android components;
 * writeToParcel and CREATOR both delegate to the generated PaperParcelEstimatesTime helper.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
class EstimatesTime : Parcelable {

    @SerializedName("min_pickup")
    var minPickupEstimate: Int? = 15

    @SerializedName("max_pickup")
    var maxPickupEstimate: Int? = null

    /**
     * Properties initialise in declaration order, so this also block replaces maxPickupEstimate's
     * null with 30, and a new instance holds 15, 30, 30 and 45.
     */
    @SerializedName("min_delivery")
    var minDeliveryEstimate: Int? = 30.also {
        maxPickupEstimate = it
    }

    @SerializedName("max_delivery")
    var maxDeliveryEstimate: Int? = 45

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatesTime> = PaperParcelEstimatesTime.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelEstimatesTime.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}

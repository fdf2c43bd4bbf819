/*
 * Carries optional BigDecimal min and max bounds read by Gson. Parcel writing and CREATOR both
 * delegate to the generated PaperParcelMinimumOrderRange.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
class MinimumOrderRange : Parcelable {
    @SerializedName("max") var max: BigDecimal? = null
    @SerializedName("min") var min: BigDecimal? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelMinimumOrderRange.writeToParcel(this, parcel, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MinimumOrderRange> = PaperParcelMinimumOrderRange.CREATOR
    }
}

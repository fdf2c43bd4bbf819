/*
 * Holds a shop rating read by Gson, with a value, a display figure, a count and a display flag. It
 * is parceled through the generated PaperParcelShopRating.
 */
package com.torrovik.storefront.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
@PaperParcel
class ShopRating : Parcelable {
    @SerializedName("value")
    var value: BigDecimal? = null

    @SerializedName("display")
    var display: BigDecimal? = null

    @SerializedName("count")
    var count: Int? = null

    /**
     * This is a nullable Boolean, so a missing should_display stays null rather than becoming
     * false.
     */
    @SerializedName("should_display")
    var shouldDisplay: Boolean? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelShopRating.writeToParcel(this, parcel, flags)
    }

    companion object {
        /**
         * Android reads this static field to rebuild a ShopRating from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRating> = PaperParcelShopRating.CREATOR
    }
}

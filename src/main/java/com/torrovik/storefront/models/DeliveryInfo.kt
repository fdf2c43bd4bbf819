/*
 * Holds a shop's delivery terms read from JSON by Gson: the fee and the minimum order, each with a
 * companion range object, whether delivery reaches the user, and the fee type. It moves between
 * Android components as a Parcelable through the generated PaperParcelDeliveryInfo class.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
class DeliveryInfo : Parcelable {

    @SerializedName("fee_amount")
    var feeAmount: BigDecimal? = null

    @SerializedName("fee_range")
    var feeRange: FeeRange? = null

    /**
     * Boolean? keeps a missing key separate from false.
     */
    @SerializedName("delivers_to_user")
    var deliversToUser: Boolean? = null

    @SerializedName("fee_type")
    var feeType: FeeType? = null

    @SerializedName("minimum_order")
    var minimumOrder: BigDecimal? = null

    @SerializedName("minimum_order_range")
    var minimumOrderRange: MinimumOrderRange? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelDeliveryInfo.writeToParcel(this, parcel, flags)
    }

    companion object {
        @Suppress("unused", "UNUSED")
        @JvmField val CREATOR: Parcelable.Creator<DeliveryInfo> = PaperParcelDeliveryInfo.CREATOR
    }
}

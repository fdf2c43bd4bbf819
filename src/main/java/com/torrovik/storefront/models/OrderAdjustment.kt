/*
 * Holds one adjustment of an order, filled by Gson from the SerializedName keys and parceled
 * through the generated PaperParcelOrderAdjustment.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
data class OrderAdjustment(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("category")
    val category: OrderAdjustmentCategory?,
    @SerializedName("description")
    val description: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelOrderAdjustment.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAdjustment> = PaperParcelOrderAdjustment.CREATOR
    }
}

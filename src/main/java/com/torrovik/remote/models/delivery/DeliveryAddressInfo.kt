package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Whether a shop delivers to an address, and at what minimum and fee. Missing JSON keys leave the
 * flags false and the amounts null. Parceling is delegated to PaperParcelDeliveryAddressInfo.
 */
data class DeliveryAddressInfo(
    @SerializedName("available_for_delivery")
    var isAvailableForDelivery: Boolean = false,
    // Separate from isAvailableForDelivery: each reads its own JSON key.
    @SerializedName("delivers_to")
    @get:JvmName("deliversTo")
    var deliversTo: Boolean = false,
    @SerializedName("minimum_order")
    var minimumOrder: BigDecimal? = null,
    @SerializedName("delivery_fee_flat_rate")
    var deliveryFeeFlatRate: BigDecimal? = null,
    @SerializedName("delivery_fee_percent")
    var deliveryFeePercent: BigDecimal? = null,
    // Never null: PaperParcelDeliveryAddressInfo writes it without a presence marker.
    @SerializedName("delivery_address_location")
    var deliveryAddressLocation: DeliveryAddressLocation = DeliveryAddressLocation(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeliveryAddressInfo.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressInfo> = PaperParcelDeliveryAddressInfo.CREATOR
    }
}

package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The delivery address as the delivery zone check formatted and resolved it. Parceling is
 * delegated to PaperParcelDeliveryAddressLocation.
 */
data class DeliveryAddressLocation(
    @SerializedName("formatted_address")
    var formattedAddress: String? = null,
    // Never null: PaperParcelDeliveryAddressLocation writes it without a presence marker.
    @SerializedName("address_details")
    var addressDetails: AddressDetails = AddressDetails(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeliveryAddressLocation.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressLocation> = PaperParcelDeliveryAddressLocation.CREATOR
    }
}

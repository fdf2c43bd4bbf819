package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The parts of a delivery address as the delivery zone check resolved them. Parceling is
 * delegated to PaperParcelAddressDetails.
 */
data class AddressDetails(
    @SerializedName("building_number")
    var buildingNumber: String? = null,
    @SerializedName("street")
    var street: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state_code")
    var stateCode: String? = null,
    @SerializedName("zip_code")
    var zipCode: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAddressDetails.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = PaperParcelAddressDetails.CREATOR
    }
}

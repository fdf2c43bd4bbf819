package com.torrovik.remote.models.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

@PaperParcel
data class Address(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("zipcode")
    var zipcode: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("address_category")
    var addressCategory: String? = null,
    @SerializedName("is_from_guided_order")
    var isFromGuidedOrder: Boolean = false,
    @SerializedName("verified_state_code")
    var verifiedStateCode: String? = null
) : Parcelable {

    /**
     * Set on the address made from the device's current location. It stays on this instance: it
     * is not sent, parcelled or compared.
     */
    @Transient
    var isFromCurrentLocation: Boolean = false

    /**
     * True when none of the street lines, city, state or zip code holds text.
     */
    fun isEmpty(): Boolean = listOf(address, address2, city, state, zipcode).all { it.isNullOrBlank() }

    /**
     * The address's name when it has one, else its first street line.
     */
    val nameOrLine1: String?
        get() = name?.takeIf { it.isNotBlank() } ?: address

    /**
     * "address, city, state zipcode"; the state is left out unless includeTwoLetterState is set.
     */
    fun getFormattedAddress(includeTwoLetterState: Boolean = false): String {
        val stateAndZip = listOfNotNull(state?.takeIf { includeTwoLetterState }, zipcode)
            .filter { it.isNotBlank() }
            .joinToString(separator = " ")
        return listOfNotNull(address, city, stateAndZip)
            .filter { it.isNotBlank() }
            .joinToString(separator = ", ")
    }

    /**
     * True when the two addresses are the same in every field but the id.
     */
    fun equalsExceptId(other: Address): Boolean = copy(id = other.id) == other

    /**
     * A hash code that leaves the id out, in step with equalsExceptId.
     */
    fun exceptIdHasCode(): Int = copy(id = 0).hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAddress.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = PaperParcelAddress.CREATOR
    }
}

/*
 * Represents the ways an address entry can begin, split into Create and Modify families so a
 * `when` can branch first on intent, then on source. Each variant is Parcelable, so a mode can be
 * put in an Intent or Bundle. Parceling is delegated to PaperParcel helper classes named after
 * each nested type. Create carries a chosen search result or starts empty for manual input. Modify
 * carries an existing address or only an optional label name.
 */
package com.torrovik.storefront.viewmodels.address.entry

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.remote.models.address.Address
import paperparcel.PaperParcel

sealed class AddressEntryMode : Parcelable {

    sealed class Create : AddressEntryMode() {

        @PaperParcel
        data class SearchResultSelected(val address: Address) : Create() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SearchResultSelected> =
                    PaperParcelAddressEntryMode_Create_SearchResultSelected.CREATOR
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                PaperParcelAddressEntryMode_Create_SearchResultSelected.writeToParcel(this, dest, flags)
            }

            /**
             * Returns 0 because no file descriptors are written to the parcel.
             */
            override fun describeContents(): Int = 0
        }

        @PaperParcel
        object ManualInput : Create() {
            @JvmField
            val CREATOR: Parcelable.Creator<ManualInput> =
                PaperParcelAddressEntryMode_Create_ManualInput.CREATOR

            override fun writeToParcel(dest: Parcel, flags: Int) {
                PaperParcelAddressEntryMode_Create_ManualInput.writeToParcel(this, dest, flags)
            }

            override fun describeContents(): Int = 0
        }
    }

    sealed class Modify : AddressEntryMode() {

        @PaperParcel
        data class WithAddress(val address: Address) : Modify() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WithAddress> =
                    PaperParcelAddressEntryMode_Modify_WithAddress.CREATOR
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                PaperParcelAddressEntryMode_Modify_WithAddress.writeToParcel(this, dest, flags)
            }

            override fun describeContents(): Int = 0
        }

        @PaperParcel
        data class ManualInput(val addressLabelName: String?) : Modify() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManualInput> =
                    PaperParcelAddressEntryMode_Modify_ManualInput.CREATOR
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                PaperParcelAddressEntryMode_Modify_ManualInput.writeToParcel(this, dest, flags)
            }

            override fun describeContents(): Int = 0
        }
    }
}

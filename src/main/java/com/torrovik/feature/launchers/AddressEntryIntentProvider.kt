package com.torrovik.feature.launchers

import android.app.Activity
import android.content.Intent
import com.torrovik.remote.models.address.Address

/**
 * Builds the Intent for an address-entry screen from an Activity and an optional Address, with a
 * companion key for the address extra.
 */
interface AddressEntryIntentProvider {
    fun getIntent(activity: Activity, address: Address?): Intent

    companion object {
        const val EXTRA_ADDRESS_PARCEL = "extra_address_parcel"
    }
}

/*
 * Maps remote Address models into list rows for saved addresses and the current location, with
 * formatted text lines and the caller's click delegate attached.
 */
package com.torrovik.storefront.mappers.address

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.address.CurrentLocationItem
import com.torrovik.storefront.models.address.SavedAddressItem

class AddressItemMapper(private val application: StorefrontApplication) {

    fun addressToSavedAddressItem(
        address: Address,
        eventDelegate: SavedAddressItem.EventDelegate,
    ): SavedAddressItem {
        // Null parts become empty strings and trim only removes outer spaces, so city null, state
        // "CA", zipcode "94105" gives ", CA 94105", and all-null gives ",".
        val formattedCityAddress = "${address.city ?: ""}, ${address.state ?: ""} ${address.zipcode ?: ""}".trim()
        return SavedAddressItem(
            address,
            address.address ?: "",
            formattedCityAddress,
            eventDelegate
        )
    }

    fun addressToCurrentAddressItem(
        address: Address?,
        eventDelegate: CurrentLocationItem.EventDelegate,
    ): CurrentLocationItem {
        // A null address, with no location available, shows the turn-on-location-permissions
        // prompt as the subtitle.
        val subtitle = address?.getFormattedAddress(true)
            ?: application.getString(R.string.turn_on_location_permissions)

        return CurrentLocationItem(address, subtitle, eventDelegate)
    }
}

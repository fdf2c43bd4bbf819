/*
 * Holds the string key constant for an address parcel extra.
 */
package com.torrovik.editaddress

internal object AddressExtras {
    const val EXTRA_ADDRESS_PARCEL = "extra_address_parcel"
}

/*
 * Holds the intent extra key for passing an address parcel.
 */
package com.torrovik.storefront.view.address

object AddressExtras {

    const val EXTRA_ADDRESS_PARCEL = "extra_address_parcel"
}

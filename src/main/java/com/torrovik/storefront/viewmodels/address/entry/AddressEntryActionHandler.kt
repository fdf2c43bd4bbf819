/*
 * Pairs a street-address click callback with a handler for AddressAction values.
 */
package com.torrovik.storefront.viewmodels.address.entry

interface AddressEntryActionHandler {
    val onStreetAddressClicked: () -> Unit
    val onAddressActionPerformed: (AddressAction) -> Unit
}

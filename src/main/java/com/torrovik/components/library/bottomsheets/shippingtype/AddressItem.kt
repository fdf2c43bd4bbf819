/*
 * Plain holder of an address's title and subtitle text.
 */
package com.torrovik.components.library.bottomsheets.shippingtype

data class AddressItem(val title: String, val subtitle: String)

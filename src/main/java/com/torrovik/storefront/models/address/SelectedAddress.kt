/*
 * Immutable address value holding an id plus main and secondary text.
 */
package com.torrovik.storefront.models.address

data class SelectedAddress(val id: String, val mainText: String, val secondaryText: String)

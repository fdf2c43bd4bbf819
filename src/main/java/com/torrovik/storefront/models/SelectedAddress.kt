/*
 * An address choice: an id plus main and secondary display text.
 */
package com.torrovik.storefront.models

data class SelectedAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String
)

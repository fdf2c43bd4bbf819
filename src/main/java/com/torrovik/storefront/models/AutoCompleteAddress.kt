/*
 * Autocomplete suggestion with all fields non-null, built by AddressMapper.
 */
package com.torrovik.storefront.models

data class AutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val suggestedAddress: String
)

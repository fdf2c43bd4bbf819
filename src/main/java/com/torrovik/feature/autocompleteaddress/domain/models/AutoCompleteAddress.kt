/*
 * Holds one autocomplete suggestion in the form the domain layer uses.
 */
package com.torrovik.feature.autocompleteaddress.domain.models

data class AutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val suggestedAddress: String
)

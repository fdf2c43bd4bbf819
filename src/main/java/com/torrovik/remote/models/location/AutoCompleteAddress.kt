/*
 * Autocomplete address suggestion whose four text fields are all non-null, unlike the DTO form.
 */
package com.torrovik.remote.models.location

data class AutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val suggestedAddress: String
)

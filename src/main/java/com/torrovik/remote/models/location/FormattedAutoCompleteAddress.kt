/*
 * Autocomplete suggestion whose full address is an Android Spanned, so it can carry text styling.
 */
package com.torrovik.remote.models.location

import android.text.Spanned

data class FormattedAutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val formattedAddress: Spanned
)

/*
 * Pairs an autocomplete entry's id and text parts with a styled Spanned form.
 */
package com.torrovik.storefront.models

import android.text.Spanned

data class FormattedAutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val formattedAddress: Spanned,
)

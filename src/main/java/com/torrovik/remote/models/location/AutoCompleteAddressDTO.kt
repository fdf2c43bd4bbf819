/*
 * Autocomplete address suggestion as read from JSON under the snake_case keys; every field is
 * nullable, so callers must check each before use.
 */
package com.torrovik.remote.models.location

import com.google.gson.annotations.SerializedName

data class AutoCompleteAddressDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("main_text")
    val mainText: String?,
    @SerializedName("secondary_text")
    val secondaryText: String?,
    @SerializedName("suggested_address")
    val suggestedAddress: String?
)

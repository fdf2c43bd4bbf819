/*
 * Gson model of an autocomplete suggestion with all fields nullable. AddressMapper rejects it
 * unless all four are present.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class AutoCompleteAddressDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("main_text") val mainText: String?,
    @SerializedName("secondary_text") val secondaryText: String?,
    @SerializedName("suggested_address") val suggestedAddress: String?
)

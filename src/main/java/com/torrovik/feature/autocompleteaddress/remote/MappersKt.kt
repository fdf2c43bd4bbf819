/*
 * Maps an autocomplete address DTO to its domain model, or to null when the entry has no usable
 * id.
 */
@file:JvmName("MappersKt")

package com.torrovik.feature.autocompleteaddress.remote

import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import com.torrovik.remote.models.location.AutoCompleteAddressDTO

fun AutoCompleteAddressDTO.toDomainModel(): AutoCompleteAddress? {
    val autoCompleteId = id ?: return null
    // Whitespace-only ids count as missing, while missing text fields become empty strings.
    if (autoCompleteId.isBlank()) return null
    return AutoCompleteAddress(
        id = autoCompleteId,
        mainText = mainText.orEmpty(),
        secondaryText = secondaryText.orEmpty(),
        suggestedAddress = suggestedAddress.orEmpty(),
    )
}

/*
 * Converts network autocomplete DTOs into domain models.
 */
package com.torrovik.feature.autocompleteaddress.remote

import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import com.torrovik.remote.models.location.AutoCompleteAddressDTO

/**
 * Each null field becomes an empty string, so the non-null domain model can always be built.
 */
internal fun AutoCompleteAddressDTO.toDomainModel(): AutoCompleteAddress = AutoCompleteAddress(
    id = id ?: "",
    mainText = mainText ?: "",
    secondaryText = secondaryText ?: "",
    suggestedAddress = suggestedAddress ?: ""
)

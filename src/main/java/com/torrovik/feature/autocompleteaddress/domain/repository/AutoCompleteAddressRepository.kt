/*
 * Declares the suspend contract for address autocomplete: a text query returns suggestions, and a
 * chosen suggestion's place id resolves to a full Address.
 */
package com.torrovik.feature.autocompleteaddress.domain.repository

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import java.util.UUID

interface AutoCompleteAddressRepository {
    suspend fun autoCompleteSearch(query: String, token: UUID): List<AutoCompleteAddress>
    suspend fun getAddressByPlaceId(placeId: String, token: UUID): Address
}

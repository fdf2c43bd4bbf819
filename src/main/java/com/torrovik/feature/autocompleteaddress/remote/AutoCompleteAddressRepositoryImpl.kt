/*
 * Implements the autocomplete repository by passing each call to LocationApiService and mapping
 * the network results into domain types.
 */
package com.torrovik.feature.autocompleteaddress.remote

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import com.torrovik.feature.autocompleteaddress.domain.repository.AutoCompleteAddressRepository
import com.torrovik.remote.api.location.LocationApiService
import java.util.UUID
import javax.inject.Inject

internal class AutoCompleteAddressRepositoryImpl @Inject constructor(
    private val locationApiService: LocationApiService
) : AutoCompleteAddressRepository {

    override suspend fun autoCompleteSearch(query: String, token: UUID): List<AutoCompleteAddress> =
        locationApiService
            .getAutoCompleteSuspend(query, token.toString())
            .map { it.toDomainModel() }

    override suspend fun getAddressByPlaceId(placeId: String, token: UUID): Address =
        locationApiService
            .getLocationFromPlaceIdSuspend(placeId, token.toString())
            .toDomainAddress()
}

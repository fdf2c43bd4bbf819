/*
 * Defines the address autocomplete contract: a query becomes a flow of Result states, and a chosen
 * suggestion's place id is resolved into a full Address.
 */
package com.torrovik.feature.autocompleteaddress.domain.manager

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import kotlinx.coroutines.flow.Flow

interface AutoCompleteAddressManager {

    /**
     * The states a single query's flow can emit while it searches and completes.
     */
    sealed class Result {
        object Searching : Result()
        object EmptyQuery : Result()
        data class Success(
            val addresses: List<AutoCompleteAddress>
        ) : Result()
        data class Failed(
            val throwable: Throwable
        ) : Result()
    }

    fun queryAddressesFlow(query: String): Flow<Result>
    suspend fun getAddressByPlaceId(
        placeId: String
    ): Address
}

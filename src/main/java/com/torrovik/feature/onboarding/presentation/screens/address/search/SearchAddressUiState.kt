/*
 * Defines the closed set of states for the address search screen; only Success carries data, a
 * list of results, and every other case is a singleton object.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult

sealed class SearchAddressUiState {

    data object Initial : SearchAddressUiState()

    data object Loading : SearchAddressUiState()

    data object InvalidAddress : SearchAddressUiState()

    data object NoResults : SearchAddressUiState()

    data object NoInternetConnection : SearchAddressUiState()

    data object ResponseError : SearchAddressUiState()

    data class Success(
        val results: List<AddressSearchResult>
    ) : SearchAddressUiState()
}

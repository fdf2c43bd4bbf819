/*
 * Feeds Compose previews with sample SearchAddressUiState values, so each state can be drawn
 * without running a search; the Success sample is built once and reused in the values sequence.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult

class SearchAddressStatesProvider : PreviewParameterProvider<SearchAddressUiState> {

    /**
     * Holds two results so the preview shows a list with more than one row.
     */
    private val success = SearchAddressUiState.Success(
        listOf(
            AddressSearchResult(
                "D4qEb37",
                "12A Sample Street",
                "Exampleville, XX, USA",
                "12A Sample Street, Exampleville, XX, USA",
            ),
            AddressSearchResult(
                "Qt42V",
                "12B Sample Street",
                "Exampleville, XX, USA",
                "12A Sample Street, Exampleville, XX, USA",
            ),
        )
    )

    /**
     * Previews appear in this order; five of the seven states are covered.
     */
    override val values: Sequence<SearchAddressUiState> = sequenceOf(
        SearchAddressUiState.Initial,
        SearchAddressUiState.Loading,
        success,
        SearchAddressUiState.NoResults,
        SearchAddressUiState.NoInternetConnection,
    )
}

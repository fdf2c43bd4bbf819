/*
 * Renders the search result at a given index in a lazy list and passes the click callback through
 * to the row. A horizontally padded divider comes before every row except the first.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.components.OnboardingDivider
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult

class SearchResultsItemContent(
    private val items: List<AddressSearchResult>,
    private val onItemClick: (AddressSearchResult) -> Unit,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside items.
        val item = items[index]
        // Dividers appear only between rows, so three items give two dividers.
        if (index != 0) {
            OnboardingDivider(
                padding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
            )
        }
        SearchResultItem(
            item = item,
            itemIndex = index,
            onClick = onItemClick,
        )
    }
}

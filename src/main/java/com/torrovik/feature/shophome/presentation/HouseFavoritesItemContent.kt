/*
 * Renders the house-favorites section as a single lazy-list item. It is fed the success state's
 * house-favorites data, and its actions go through the shared callback.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.housefavorites.ShopHouseFavoritesSection

class HouseFavoritesItemContent(
    private val uiState: ShopHomeUIState.Success,
    private val onAction: (ShopHomeAction) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        ShopHouseFavoritesSection(
            houseFavoritesState = uiState.houseFavorites,
            onAction = onAction,
            modifier = Modifier
                .testTag("house_favourites")
                .padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
}

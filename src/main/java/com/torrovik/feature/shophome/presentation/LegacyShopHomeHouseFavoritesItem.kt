/*
 * Supplies one lazy-list row that draws the house-favourites section of a successful shop-home
 * state, adds bottom spacing and passes the section's actions straight to the caller's handler.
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

internal class LegacyShopHomeHouseFavoritesItem(
    private val uiState: ShopHomeUIState.Success,
    private val onAction: (ShopHomeAction) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(item: LazyItemScope) {
        ShopHouseFavoritesSection(
            houseFavorites = uiState.houseFavorites,
            onAction = onAction,
            modifier = Modifier
                .testTag(tag = "house_favourites")
                .padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
    
}

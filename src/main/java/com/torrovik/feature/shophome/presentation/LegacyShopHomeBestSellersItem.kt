/*
 * Supplies one lazy-list row that draws the best-sellers section of a successful shop-home state
 * and passes the section's actions straight to the caller's handler.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.bestsellers.ShopBestSellersSection

internal class LegacyShopHomeBestSellersItem(
    private val uiState: ShopHomeUIState.Success,
    private val onAction: (ShopHomeAction) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The state is captured when the object is built, so showing newer best sellers needs a
        // new instance with the new state.
        ShopBestSellersSection(
            bestSellersSection = uiState.bestSellers,
            onAction = onAction,
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
    
}

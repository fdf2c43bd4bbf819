/*
 * Renders the best-sellers section as a single lazy-list item. Its data comes from a successful
 * shop-home state, and user actions go back through one shared callback.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.bestsellers.ShopBestSellersSection

/**
 * Taking the Success variant means this item only ever draws loaded data.
 */
class BestSellersItemContent(
    private val uiState: ShopHomeUIState.Success,
    private val onAction: (ShopHomeAction) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The bottom spacing separates this item from the next one in the list.
        ShopBestSellersSection(
            bestSellersState = uiState.bestSellers,
            onAction = onAction,
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
}

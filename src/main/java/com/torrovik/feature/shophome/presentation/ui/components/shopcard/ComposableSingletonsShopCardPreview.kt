/*
 * Stacks the shop card header above its bottom content in a top- and start-aligned column, so the
 * whole card shows in its loading state.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object `ComposableSingletons$ShopCardPreviewKt` {

    // Preview content for the shop card in the loading state
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Placed first so the column draws it on top; toggling favorite here does nothing.
            ShopCardHeader(
                shopCardUIModel = ShopCardUIModel.Loading,
                onToggleFavorite = {},
            )
            // Gets the same Loading model as the header, keeping both halves in one state; its
            // callbacks are no-ops.
            ShopCardBottomContent(
                shopCardUIModel = ShopCardUIModel.Loading,
                onShopViewed = {},
                onDeliverySelected = {},
            )
        }
    }
}

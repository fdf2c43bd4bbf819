/*
 * Supplies every ShopDealsState entry, in declaration order, as preview parameter values.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShopDealsStateProvider : PreviewParameterProvider<ShopDealsState> {
    override val values: Sequence<ShopDealsState>
        get() = ShopDealsState.values().asSequence()
}

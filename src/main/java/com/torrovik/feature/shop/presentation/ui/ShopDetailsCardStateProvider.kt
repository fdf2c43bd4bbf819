/*
 * Supplies every ShopDetailsCardState constant, in declaration order, as a preview parameter.
 */
package com.torrovik.feature.shop.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShopDetailsCardStateProvider : PreviewParameterProvider<ShopDetailsCardState> {
    override val values: Sequence<ShopDetailsCardState>
        get() = ShopDetailsCardState.values().asSequence()
}

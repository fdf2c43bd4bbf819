/*
 * Feeds every ShopDetailsComponentsPreviewState entry, in declaration order, to the preview, so it
 * renders once per variant.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ShopDetailsComponentsPreviewStateProvider : PreviewParameterProvider<ShopDetailsComponentsPreviewState> {
    override val values: Sequence<ShopDetailsComponentsPreviewState>
        get() = ShopDetailsComponentsPreviewState.values().asSequence()
}

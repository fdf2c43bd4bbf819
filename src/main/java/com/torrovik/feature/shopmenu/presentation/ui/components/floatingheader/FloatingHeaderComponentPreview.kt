/*
 * Renders the floating header inside the shop feature theme once for each sample state supplied by
 * the provider, so each case can be inspected in the preview.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Preview
@Composable
private fun FloatingHeaderPreview(
    @PreviewParameter(FloatingHeaderComponentStateProvider::class) state: FloatingHeaderComponentState
) {
    ShopFeatureTheme {
        // onAction is a no-op, so taps in the preview do nothing; only the sharing data and
        // transparency change between renderings.
        FloatingHeader(
            onAction = {},
            shopSharingData = state.shopSharingData,
            isHeaderTransparent = state.isHeaderTransparent,
        )
    }
}

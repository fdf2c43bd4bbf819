/*
 * Supplies every preview state constant, in declaration order, so the preview renders once per
 * constant.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MenuSearchGroupPreviewStateProvider :
    PreviewParameterProvider<MenuSearchGroupPreviewState> {
    override val values = MenuSearchGroupPreviewState.values().asSequence()
}

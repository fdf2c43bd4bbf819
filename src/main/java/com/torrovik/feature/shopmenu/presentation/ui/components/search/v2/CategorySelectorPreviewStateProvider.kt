/*
 * Supplies every CategorySelectorPreviewState constant, in declaration order, to previews taking
 * that type, so each new constant adds a preview.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CategorySelectorPreviewStateProvider : PreviewParameterProvider<CategorySelectorPreviewState> {
    override val values: Sequence<CategorySelectorPreviewState>
        get() = CategorySelectorPreviewState.values().asSequence()
}

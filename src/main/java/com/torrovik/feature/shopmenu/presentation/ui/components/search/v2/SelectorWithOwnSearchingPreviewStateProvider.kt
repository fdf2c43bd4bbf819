/*
 * Supplies every preview state to a Compose preview, which renders one preview for each enum entry
 * in declaration order.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SelectorWithOwnSearchingPreviewStateProvider :
    PreviewParameterProvider<SelectorWithOwnSearchingPreviewState> {
    override val values = SelectorWithOwnSearchingPreviewState.entries.asSequence()
}

/*
 * Feeds every ReorderListItemPreviewState entry, in declaration order, to previews annotated with
 * this provider.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.listitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ReorderListItemStateProvider : PreviewParameterProvider<ReorderListItemPreviewState> {

    override val values: Sequence<ReorderListItemPreviewState>
        get() = ReorderListItemPreviewState.entries.asSequence()
}

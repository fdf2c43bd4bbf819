/*
 * Hands the sealed card states to Compose previews as parameters.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ReorderCardPreviewStateProvider : PreviewParameterProvider<ReorderCardPreviewState> {
    /**
     * Lists all four objects, so each state renders as its own preview, with OneItem first and
     * Empty last.
     */
    override val values: Sequence<ReorderCardPreviewState> = sequenceOf(
        ReorderCardPreviewState.OneItem,
        ReorderCardPreviewState.FourItems,
        ReorderCardPreviewState.SevenItems,
        ReorderCardPreviewState.Empty
    )
}

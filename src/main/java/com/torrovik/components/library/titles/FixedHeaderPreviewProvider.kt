/*
 * Supplies every FixedHeaderPreviewState constant, in declaration order, as parameters for a
 * Compose preview.
 */
package com.torrovik.components.library.titles

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FixedHeaderPreviewProvider : PreviewParameterProvider<FixedHeaderPreviewState> {

    override val values: Sequence<FixedHeaderPreviewState>
        get() = FixedHeaderPreviewState.values().asSequence()
}

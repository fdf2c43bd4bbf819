/*
 * Feeds every FloatingHeaderComponentState entry, in declaration order, to the preview as a
 * parameter.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FloatingHeaderComponentStateProvider : PreviewParameterProvider<FloatingHeaderComponentState> {
    override val values: Sequence<FloatingHeaderComponentState>
        get() = FloatingHeaderComponentState.values().asSequence()
}

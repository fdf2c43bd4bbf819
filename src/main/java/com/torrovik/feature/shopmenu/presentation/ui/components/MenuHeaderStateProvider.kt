/*
 * Hands every MenuHeaderState entry, in declaration order, to Compose previews as parameters.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class MenuHeaderStateProvider: PreviewParameterProvider<MenuHeaderState> {
    override val values: Sequence<MenuHeaderState>
        get() = MenuHeaderState.values().asSequence()
}

/*
 * Supplies every MenuPrimaryButtonGroupState constant, in declaration order, to Compose previews
 * so each combination renders.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class MenuPrimaryButtonGroupPreviewStateProvider : PreviewParameterProvider<MenuPrimaryButtonGroupState> {
    override val values: Sequence<MenuPrimaryButtonGroupState>
        get() = MenuPrimaryButtonGroupState.values().asSequence()
}

/*
 * Supplies each AddAllPrimaryButtonGroupState constant to a Compose preview, so every button group
 * state renders as its own preview.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AddAllPrimaryButtonGroupPreviewStateProvider : PreviewParameterProvider<AddAllPrimaryButtonGroupState> {
    override val values: Sequence<AddAllPrimaryButtonGroupState>
        get() = AddAllPrimaryButtonGroupState.values().asSequence()
}

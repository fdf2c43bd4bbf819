/*
 * Supplies every CarouselPlaceholderState constant as a preview parameter, so previews render once
 * per state.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CarouselPlaceholderPreviewStateProvider :
    PreviewParameterProvider<CarouselPlaceholderState> {
    override val values = CarouselPlaceholderState.values().asSequence()
}

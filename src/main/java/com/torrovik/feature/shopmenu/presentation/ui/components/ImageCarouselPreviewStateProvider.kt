/*
 * Supplies every ImageCarouselState entry, in declaration order, as a preview parameter so each
 * configuration gets rendered.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

@Suppress("Unused")
private class ImageCarouselPreviewStateProvider : PreviewParameterProvider<ImageCarouselState> {
    override val values = ImageCarouselState.entries.asSequence()
}

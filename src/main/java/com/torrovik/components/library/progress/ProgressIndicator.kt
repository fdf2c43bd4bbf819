/*
 * Draws a blocking loading overlay: ProgressIndicator fills its parent, dims it with the theme's
 * overlayScrim and centres a Loader whose size comes from the private extension below.
 */
package com.torrovik.components.library.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceTheme

/**
 * Full-screen scrim with the looping loader in its centre; it swallows clicks, so the content below
 * stays inert while it shows.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    progressIndicatorSize: ProgressIndicatorSize = ProgressIndicatorSize.Big,
) {
    // Remembered so the same source survives recomposition; with no indication, the empty click
    // absorbs taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = {})
            .background(SliceTheme.colors.overlayScrim),
        contentAlignment = Alignment.Center,
    ) {
        Loader(size = progressIndicatorSize.loaderSize())
    }
}

@Composable
private fun ProgressIndicatorSize.loaderSize(): DpSize = when (this) {
    // The when has no else branch, so a new ProgressIndicatorSize entry fails to compile until it
    // is mapped here; Big maps to spacing48 on both sides.
    ProgressIndicatorSize.Big -> DpSize(SliceTheme.dimens.spacing48, SliceTheme.dimens.spacing48)
}

/*
 * Holds Modifier extensions for onboarding screens. One sizes content to the full screen or to 95%
 * of the height, and pads it for the system bars or only the navigation bar. The other adds a
 * click handler that shows no press indication.
 */
package com.torrovik.feature.onboarding.presentation.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.addressScreenSize(isPartialHeight: Boolean): Modifier {
    // Partial height keeps the content within 95% of the available height
    return if (isPartialHeight) {
        // The partial branch pads only the navigation bar, so the top edge is left unpadded. The
        // full branch pads all system bars.
        this
            .fillMaxHeight(0.95f)
            .fillMaxWidth()
            .navigationBarsPadding()
    } else {
        this
            .fillMaxSize()
            .systemBarsPadding()
    }
}

/**
 * composed lets remember run at each use site, so every modified element keeps its own interaction
 * source across recompositions.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/*
 * Holds the colors for bubble-style components. Most values default along a chain:
 * containerLeadingOutlineColor falls back to containerOutlineColor, which falls back to
 * containerColor. containerOutlineHighlightColor has no default and follows defaulted parameters,
 * so callers that skip any default must pass it by name.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Contains container and content colors for components using the "bubble" style.
 */
data class BubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val containerOutlineColor: Color = containerColor,
    val containerLeadingColor: Color = contentColor,
    val containerLeadingOutlineColor: Color = containerOutlineColor,
    val containerOutlineHighlightColor: Color,
) {
    /**
     * Only the container and content colors and their disabled pair reach the button colors. The
     * getter is composable because ButtonDefaults.buttonColors is, so it can be read only during
     * composition.
     */
    val asButtonColors: ButtonColors
        @Composable get() = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        )
}

@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses

package com.torrovik.components.library.images.icon

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripple colour and alpha come from contentColor and are always computed as for a light theme.
 */
class SliceIconRipple(
    val contentColor: Color
) : RippleTheme {
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(contentColor, true)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(contentColor, true)
}

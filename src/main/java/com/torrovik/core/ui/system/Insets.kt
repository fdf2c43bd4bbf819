/*
 * Converts the window container's pixel height to dp, optionally removing the system bars' top and
 * bottom insets so callers get the height left for content.
 */
package com.torrovik.core.ui.system

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp

@Composable
fun screenHeight(hasTopInset: Boolean = false, hasBottomInset: Boolean = false): Dp {
    val density = LocalDensity.current

    /**
     * container height always corresponds to full screen, even when window goes fullscreen
     * e.g. when showing keyboard.
     */
    val realHeight = LocalWindowInfo.current.containerSize.height

    val systemBarHeight = WindowInsets.systemBars
    // Insets are read in pixels, so the subtraction happens before the single dp conversion; with
    // both flags false the full container height is returned.
    val safeZoneHeight = with(density) {
        realHeight -
            (if (hasTopInset) systemBarHeight.getTop(this) else 0) -
            (if (hasBottomInset) systemBarHeight.getBottom(this) else 0)
    }

    return with(density) { safeZoneHeight.toDp() }
}

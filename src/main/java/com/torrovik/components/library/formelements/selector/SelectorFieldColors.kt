package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Only the icon tint depends on enabled; the background never does.
 */
interface SelectorFieldColors {

    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun iconTint(enabled: Boolean): State<Color?>
}

package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Only the icon tint depends on checked; the background never does.
 */
interface SelectorFieldColors {

    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun iconTint(checked: Boolean): State<Color>
}

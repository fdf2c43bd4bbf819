/*
 * Immutable input for TimeSelector: an icon, a title, an optional subtitle, an enabled flag and an
 * optional composable that overrides the icon tint.
 */
package com.torrovik.components.library.formelements.selector.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class TimeSelectorState(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val enabled: Boolean = true,
    val overrideIconTint: (@Composable () -> Color)? = null
)

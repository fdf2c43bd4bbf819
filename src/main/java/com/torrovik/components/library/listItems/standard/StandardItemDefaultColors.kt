/*
 * Implements StandardItemColors from colours fixed at construction, with an available and an
 * unavailable value for each role that depends on availability. Each method picks the value for
 * its enabled flag and wraps it in rememberUpdatedState, so the returned State holds that colour
 * for the current composition.
 */
package com.torrovik.components.library.listItems.standard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The background and the amount background each have a single value, and every other role has an
 * available/unavailable pair. Only availableLeadingIconTint may be null, which is why
 * leadingIconTint returns State<Color?>.
 */
@Immutable
internal class StandardItemDefaultColors(
    private val amountBackground: Color,
    private val backgroundColor: Color,
    private val availableLeadingIconTint: Color?,
    private val unavailableLeadingIconTint: Color,
    private val availableTrailingIconTint: Color,
    private val unavailableTrailingIconTint: Color,
    private val availableTrailingTextTint: Color,
    private val unavailableTrailingTextTint: Color,
    private val availableAmountTextTint: Color,
    private val unavailableAmountTextTint: Color,
    private val availableTitleColor: Color,
    private val unavailableTitleColor: Color,
    private val availableSubtitleColor: Color,
    private val unavailableSubtitleColor: Color,
) : StandardItemColors {
    @Composable
    override fun backgroundColor(): State<Color> {
        // rememberUpdatedState keeps one State object per call site and updates its value on
        // recomposition, so reading .value gives this instance's current colour.
        return rememberUpdatedState(backgroundColor)
    }

    @Composable
    override fun amountBackgroundColor(): State<Color> {
        return rememberUpdatedState(amountBackground)
    }

    @Composable
    override fun leadingIconTint(enabled: Boolean): State<Color?> {
        // For example, enabled false returns unavailableLeadingIconTint, while enabled true yields
        // null when no available tint was given.
        return rememberUpdatedState(if (enabled) availableLeadingIconTint else unavailableLeadingIconTint)
    }

    @Composable
    override fun trailingIconTint(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) availableTrailingIconTint else unavailableTrailingIconTint)
    }

    @Composable
    override fun amountTextTint(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) availableAmountTextTint else unavailableAmountTextTint)
    }

    @Composable
    override fun trailingTextTint(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) availableTrailingTextTint else unavailableTrailingTextTint)
    }

    @Composable
    override fun titleColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) availableTitleColor else unavailableTitleColor)
    }

    @Composable
    override fun subtitleColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) availableSubtitleColor else unavailableSubtitleColor)
    }

}

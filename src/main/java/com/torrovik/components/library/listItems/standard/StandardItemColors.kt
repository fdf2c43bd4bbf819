package com.torrovik.components.library.listItems.standard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Immutable tells Compose that implementations never change after construction, so readers may
 * skip recomposition when the instance is unchanged.
 */
@Immutable
interface StandardItemColors {
    @Composable
    @ReadOnlyComposable
    fun backgroundColor(): State<Color>

    /**
     * Takes no enabled flag, so the amount background is the same for available and unavailable
     * items.
     */
    @Composable
    @ReadOnlyComposable
    fun amountBackgroundColor(): State<Color>

    /**
     * Represents the default color used for the Listitem Icon.
     *
     * @param enabled Whether the list item is available or not.
     */
    @Composable
    @ReadOnlyComposable
    fun leadingIconTint(
        enabled: Boolean,
    ): State<Color?>

    /**
     * Represents the default color used for the Listitem trailing Icon.
     *
     * @param enabled Whether the list item is available or not.
     */
    @Composable
    @ReadOnlyComposable
    fun trailingIconTint(
        enabled: Boolean,
    ): State<Color>

    /**
     * Passing false for enabled gives the unavailable tint.
     */
    @Composable
    @ReadOnlyComposable
    fun amountTextTint(
        enabled: Boolean,
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun trailingTextTint(
        enabled: Boolean,
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun titleColor(
        enabled: Boolean,
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun subtitleColor(
        enabled: Boolean,
    ): State<Color>
}

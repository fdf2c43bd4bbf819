/*
 * Builds segmented-control color sets from the current SliceTheme palette. Every function here is
 * composable because it reads the theme at the call site, so the result follows theme changes on
 * recomposition. All paths end in SegmentedControlDefaultColors, either directly or through
 * brandColors, which supplies theme defaults for any color left out. The primary and inverse sets
 * mirror each other: they swap content and contentInverse and use the inverse action colors.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

object SegmentedControlDefaults {

    @Composable
    internal fun primaryColors(): SegmentedControlColors {
        // The wrapping background and unchecked segments share actionSecondary, so only the
        // checked segment differs in color from the container.
        return SegmentedControlDefaultColors(
            checkedBackgroundColor = SliceTheme.colors.actionPrimary,
            uncheckedBackgroundColor = SliceTheme.colors.actionSecondary,
            checkedLabelColor = SliceTheme.colors.contentInverse,
            uncheckedLabelColor = SliceTheme.colors.content,
            checkedIconTint = SliceTheme.colors.contentInverse,
            uncheckedIconTint = SliceTheme.colors.content,
            wrappingBackgroundColor = SliceTheme.colors.actionSecondary,
        )
    }

    @Composable
    internal fun inverseColors(): SegmentedControlColors {
        return SegmentedControlDefaultColors(
            checkedBackgroundColor = SliceTheme.colors.actionPrimaryInverse,
            uncheckedBackgroundColor = SliceTheme.colors.actionSecondaryInverse,
            checkedLabelColor = SliceTheme.colors.content,
            uncheckedLabelColor = SliceTheme.colors.contentInverse,
            checkedIconTint = SliceTheme.colors.content,
            uncheckedIconTint = SliceTheme.colors.contentInverse,
            wrappingBackgroundColor = SliceTheme.colors.actionSecondaryInverse,
        )
    }

    @Composable
    fun menuSelectorColors(): SegmentedControlColors {
        // Only the four background and label colors are set here. Icon tints and the wrapping
        // background come from brandColors' defaults, so the unchecked icon uses content while the
        // unchecked label uses contentSubtle.
        return brandColors(
            checkedBackgroundColor = SliceTheme.colors.actionPrimary,
            uncheckedBackgroundColor = SliceTheme.colors.actionSecondary,
            checkedLabelColor = SliceTheme.colors.contentInverse,
            uncheckedLabelColor = SliceTheme.colors.contentSubtle,
        )
    }

    @Composable
    fun menuSelectorInverseColors(): SegmentedControlColors {
        // Identical to inverseColors, so any change there also changes this menu set.
        return inverseColors()
    }

    @Composable
    fun brandColors(
        checkedBackgroundColor: Color = SliceTheme.colors.actionPrimarySlice,
        uncheckedBackgroundColor: Color = SliceTheme.colors.background,
        checkedLabelColor: Color = SliceTheme.colors.contentInverse,
        uncheckedLabelColor: Color = SliceTheme.colors.content,
        checkedIconTint: Color = SliceTheme.colors.contentInverse,
        uncheckedIconTint: Color = SliceTheme.colors.content,
        wrappingBackgroundColor: Color = SliceTheme.colors.actionSecondary,
    ): SegmentedControlColors {
        // This is a plain pass-through: each argument maps to the property of the same name with
        // no checks.
        return SegmentedControlDefaultColors(
            checkedBackgroundColor = checkedBackgroundColor,
            uncheckedBackgroundColor = uncheckedBackgroundColor,
            checkedLabelColor = checkedLabelColor,
            uncheckedLabelColor = uncheckedLabelColor,
            checkedIconTint = checkedIconTint,
            uncheckedIconTint = uncheckedIconTint,
            wrappingBackgroundColor = wrappingBackgroundColor,
        )
    }

    /**
     * Fixed 61 dp height, visible only inside this module.
     */
    internal val tipsWithAmountHeight = 61.dp
}

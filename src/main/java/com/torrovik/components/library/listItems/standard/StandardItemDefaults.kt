/*
 * Supplies the default sizing and color sets for standard list items. The size and line-count
 * values are fixed constants, while defaultColors and inverseColors are composable factories that
 * read SliceTheme.colors when called, so they must run inside composition. Both build the same
 * StandardItemDefaultColors shape from eleven overridable parameters, and differ only in which
 * theme roles fill the defaults.
 */
package com.torrovik.components.library.listItems.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

object StandardItemDefaults {

    val standardListItemMinHeight: Dp = 72.dp
    val standardListItemMaxHeight: Dp = 146.dp

    /**
     * Title runs from 1 to 2 lines, while the subtitle below runs from 2 to 4, so the subtitle's
     * minimum is twice the title's.
     */
    const val titleMinLines = 1
    const val titleMaxLines = 2

    const val subtitleMinLines = 2
    const val subtitleMaxLines = 4

    /**
     * Parameters do not map by name: color feeds the leading icon tint, leadingColor the amount
     * text tint, labelColor the trailing text tint and subtleColor the trailing icon tint, and
     * disabledColor serves both unavailable icon tints.
     */
    @Composable
    fun defaultColors(
        color: Color? = SliceTheme.colors.content,
        disabledColor: Color = SliceTheme.colors.contentDisabled,
        labelColor: Color = SliceTheme.colors.content,
        disabledLabelColor: Color = SliceTheme.colors.contentDisabled,
        titleColor: Color = SliceTheme.colors.content,
        disabledTitleColor: Color = SliceTheme.colors.contentDisabled,
        subtitleColor: Color = SliceTheme.colors.content,
        disabledSubtitleColor: Color = SliceTheme.colors.contentDisabled,
        leadingColor: Color = SliceTheme.colors.content,
        disabledLeadingColor: Color = SliceTheme.colors.contentDisabled,
        subtleColor: Color = SliceTheme.colors.contentSubtle,
    ): StandardItemColors {
        // amountBackground and backgroundColor always come from the theme and cannot be overridden
        // by callers; only color is nullable, and it is passed through unchanged.
        return StandardItemDefaultColors(
            amountBackground = SliceTheme.colors.actionSecondary,
            backgroundColor = SliceTheme.colors.background,
            availableLeadingIconTint = color,
            unavailableLeadingIconTint = disabledColor,
            availableTrailingIconTint = subtleColor,
            unavailableTrailingIconTint = disabledColor,
            availableTrailingTextTint = labelColor,
            unavailableTrailingTextTint = disabledLabelColor,
            availableAmountTextTint = leadingColor,
            unavailableAmountTextTint = disabledLeadingColor,
            availableTitleColor = titleColor,
            unavailableTitleColor = disabledTitleColor,
            availableSubtitleColor = subtitleColor,
            unavailableSubtitleColor = disabledSubtitleColor,
        )
    }

    /**
     * Uses the same parameter-to-slot mapping as defaultColors but with inverse theme roles as
     * defaults, so an override here lands in the same slot as it would there.
     */
    @Composable
    fun inverseColors(
        color: Color? = SliceTheme.colors.contentInverse,
        disabledColor: Color = SliceTheme.colors.contentDisabledInverse,
        labelColor: Color = SliceTheme.colors.contentInverse,
        disabledLabelColor: Color = SliceTheme.colors.contentDisabledInverse,
        titleColor: Color = SliceTheme.colors.contentInverse,
        disabledTitleColor: Color = SliceTheme.colors.contentDisabledInverse,
        subtitleColor: Color = SliceTheme.colors.contentInverse,
        disabledSubtitleColor: Color = SliceTheme.colors.contentDisabledInverse,
        leadingColor: Color = SliceTheme.colors.contentInverse,
        disabledLeadingColor: Color = SliceTheme.colors.contentDisabledInverse,
        subtleColor: Color = SliceTheme.colors.contentSubtleInverse,
    ): StandardItemColors {
        // The two fixed fields switch to actionSecondaryInverse and backgroundInverse, matching
        // the inverse content defaults.
        return StandardItemDefaultColors(
            amountBackground = SliceTheme.colors.actionSecondaryInverse,
            backgroundColor = SliceTheme.colors.backgroundInverse,
            availableLeadingIconTint = color,
            unavailableLeadingIconTint = disabledColor,
            availableTrailingIconTint = subtleColor,
            unavailableTrailingIconTint = disabledColor,
            availableTrailingTextTint = labelColor,
            unavailableTrailingTextTint = disabledLabelColor,
            availableAmountTextTint = leadingColor,
            unavailableAmountTextTint = disabledLeadingColor,
            availableTitleColor = titleColor,
            unavailableTitleColor = disabledTitleColor,
            availableSubtitleColor = subtitleColor,
            unavailableSubtitleColor = disabledSubtitleColor,
        )
    }
}

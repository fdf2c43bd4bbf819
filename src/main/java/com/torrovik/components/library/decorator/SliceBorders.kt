/*
 * Holds the library's shared border stroke and corner shapes, with all sizes taken from the two
 * enums below. Only the stroke reads theme colours, so only it must be called from a composable.
 */
package com.torrovik.components.library.decorator

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

object SliceBorders {

    @Composable
    fun sliceBorder(inverse: Boolean = false): BorderStroke {
        // Inverse picks the focus colour meant for inverted backgrounds.
        val borderColor = if (inverse) {
            SliceTheme.colors.borderFocusInverse
        } else {
            SliceTheme.colors.borderFocus
        }
        return BorderStroke(BorderWidth.ACTIVE.value.dp, color = borderColor)
    }

    fun standardBorderShape(): RoundedCornerShape = RoundedCornerShape(BorderRadius.STANDARD.value.dp)

    fun loyaltyCardBorderShape(): RoundedCornerShape = RoundedCornerShape(BorderRadius.LOYALTY_CARD.value.dp)

    /**
     * Rounds only the top corners to 16.dp and leaves the bottom corners square.
     */
    fun bottomSheetBorderShape(): RoundedCornerShape = RoundedCornerShape(
        topStart = BorderRadius.BOTTOM_SHEET.value.dp,
        topEnd = BorderRadius.BOTTOM_SHEET.value.dp
    )

    /**
     * The Int overload is a percent, not dp, so 50 percent of the shorter side gives a pill or
     * circle.
     */
    fun fullyRoundedBorderShape(): RoundedCornerShape = RoundedCornerShape(BorderRadius.FULLY_ROUNDED.value)

    /**
     * Start corners stay square while end corners use 50 percent.
     */
    fun endRoundedBorderShape(): RoundedCornerShape = RoundedCornerShape(
        topEndPercent = BorderRadius.FULLY_ROUNDED.value,
        bottomEndPercent = BorderRadius.FULLY_ROUNDED.value
    )

    /**
     * Values are used as dp, except FULLY_ROUNDED, which is used as a percent.
     */
    enum class BorderRadius(val value: Int) {
        STANDARD(4),
        LOYALTY_CARD(8),
        BOTTOM_SHEET(16),
        FULLY_ROUNDED(50)
    }

    enum class BorderWidth(val value: Int) {
        ACTIVE(2)
    }
}

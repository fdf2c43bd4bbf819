/*
 * Holds one fixed composable lambda that draws a menu-style segmented control sample on the theme
 * background. The lambda is stored as a value on an object, so a single instance is reused
 * wherever it is read.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSegmentedControlKt {

    /**
     * Takes no parameters, so every caller gets the same four items and the same selection.
     */
    internal val lambda1 = @Composable {
        Row(
            modifier = Modifier
                .background(SliceTheme.colors.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only "Salads" passes selected = true, and the other three leave selected unset.
            // Spacing is layered: the modifier adds spacing8 above and below, contentPadding adds
            // spacing4 on each side of the row, and each item adds spacing24 on each side of its
            // label. Colors come from SegmentedControlDefaults.menuSelectorColors() to match
            // itemType MENU.
            SegmentedControl(
                items = listOf(
                    SegmentedControlItem(
                        label = "Pies",
                    ),
                    SegmentedControlItem(
                        label = "Salads",
                        selected = true,
                    ),
                    SegmentedControlItem(
                        label = "Specials",
                    ),
                    SegmentedControlItem(
                        label = "Sodas",
                    ),
                ),
                modifier = Modifier
                    .padding(vertical = SliceTheme.dimens.spacing8),
                itemType = SegmentedControlItemType.MENU,
                contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing4),
                itemContentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
                colors = SegmentedControlDefaults.menuSelectorColors(),
            )
        }
    }

}

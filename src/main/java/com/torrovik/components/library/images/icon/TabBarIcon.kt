/*
 * Draws one tab-bar icon whose tint and extra marks follow the caller's selection and badge flags,
 * and adds four previews, one for each combination of the two flags. A column stacks an overlay
 * box above an optional underline. The overlay box holds the padded icon and, when the badge flag
 * is set, a badge pinned to its top-end corner. No state is kept here, so every look comes from
 * the arguments of the current call.
 */
package com.torrovik.components.library.images.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R
import com.torrovik.components.library.images.indicator.BadgeIndicator
import com.torrovik.components.library.images.indicator.UnderlineIndicator
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TabBarIcon(
    @DrawableRes drawableRes: Int,
    contentDescription: String,
    isBadgeVisible: Boolean,
    isSelected: Boolean
) {
    val iconSize = IconSize.Medium
    // A selected tab gets the actionPrimary colour, and every other tab gets contentDisabled, so
    // unselected tabs share the disabled content colour.
    val iconTint = if (isSelected) SliceTheme.colors.actionPrimary else SliceTheme.colors.contentDisabled
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The outer box takes the size of its largest child, so this 2.dp padding grows it by
            // 2.dp on each side, and the top-end badge lands in that margin rather than flush with
            // the icon edge.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                SliceIcon(
                    resId = drawableRes,
                    contentDescription = contentDescription,
                    size = iconSize,
                    tint = iconTint,
                )
            }
            // The badge is declared after the icon box, so it is drawn on top of the icon.
            if (isBadgeVisible) {
                BadgeIndicator(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
        // No space is kept for the underline when the tab is not selected, so the column is 10.dp
        // taller in the selected state.
        if (isSelected) {
            UnderlineIndicator(
                modifier = Modifier
                    .width(38.dp)
                    .height(10.dp)
            )
        }
    }
}

/**
 * The previews pass an empty content description and change only the two flags.
 */
@ThemePreviews
@Composable
private fun TabBarIcon() {
    SliceAppTheme {
        TabBarIcon(
            drawableRes = R.drawable.ic_restaurant,
            contentDescription = "",
            isSelected = false,
            isBadgeVisible = false
        )
    }
}

@ThemePreviews
@Composable
private fun TabBarIconBadge() {
    SliceAppTheme {
        TabBarIcon(
            drawableRes = R.drawable.ic_restaurant,
            contentDescription = "",
            isSelected = false,
            isBadgeVisible = true
        )
    }
}


@ThemePreviews
@Composable
private fun TabBarIconSelected() {
    SliceAppTheme {
        TabBarIcon(
            drawableRes = R.drawable.ic_restaurant,
            contentDescription = "",
            isSelected = true,
            isBadgeVisible = false
        )
    }
}

@ThemePreviews
@Composable
private fun TabBarIconBadgeSelected() {
    SliceAppTheme {
        TabBarIcon(
            drawableRes = R.drawable.ic_restaurant,
            contentDescription = "",
            isSelected = true,
            isBadgeVisible = true
        )
    }
}

/*
 * Draws a round badge: a box of the chosen size, filled with a background colour in a circle
 * shape, with a tinted icon centred inside. Size and colours default to SliceTheme values, so
 * callers only have to pass the drawable and its description. Two previews render the badge inside
 * SliceAppTheme, one with a red background and one with all defaults.
 */
package com.torrovik.components.library.images.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun Badge(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: Dp = SliceTheme.dimens.badge.medium,
    iconTint: Color = SliceTheme.colors.contentInverse,
    backgroundColor: Color = SliceTheme.colors.contentSuccess,
) {
    // The caller's modifier comes before size and background, so padding passed in sits outside
    // the coloured circle.
    Box(
        modifier = modifier
            .size(size)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon always uses IconSize.InBadge, so changing the badge size does not scale the
        // icon.
        SliceIcon(
            resId = iconRes,
            size = IconSize.InBadge,
            contentDescription = contentDescription,
            tint = iconTint
        )
    }
}

@Composable
@Preview(
    name = "Badge Red Preview",
)
private fun BadgeRedPreview() {
    // SliceAppTheme supplies the theme that Badge's default size and colours read from.
    SliceAppTheme {
        Badge(
            iconRes = R.drawable.ic_dinning_24,
            contentDescription = "Badge Red Preview",
            backgroundColor = Color.Red,
        )
    }
}

@Composable
@Preview(
    name = "Badge Default Preview",
)
/**
 * Only the required arguments are passed, so this preview shows the theme's default size, tint and
 * background.
 */
private fun BadgeDefaultPreview() {
    SliceAppTheme {
        Badge(
            iconRes = R.drawable.ic_dinning_24,
            contentDescription = "Badge Default Preview",
        )
    }
}

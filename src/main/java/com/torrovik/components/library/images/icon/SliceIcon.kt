/*
 * Draws a drawable resource as a square icon whose side comes from the theme's icon dimensions for
 * the chosen IconSize, and tints it with a colour filter unless the tint is null. The size case
 * maps to a theme dimension, which is applied through the modifier, and the drawable is then
 * scaled into that box. Four previews render the icon inside SliceAppTheme.
 */
package com.torrovik.components.library.images.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The default tint is the theme's content colour, read when the function is called; passing null
 * turns off the colour filter, so the drawable keeps its own colours.
 */
@Composable
fun SliceIcon(
    @DrawableRes resId: Int,
    size: IconSize,
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: Color? = SliceTheme.colors.content,
    contentScale: ContentScale = ContentScale.Inside
) {
    // The when has no else branch, so any new IconSize value needs its own branch here before this
    // compiles.
    val iconSize = when (size) {
        IconSize.XSmall -> SliceTheme.dimens.icon.xSmall
        IconSize.Small -> SliceTheme.dimens.icon.small
        IconSize.Medium -> SliceTheme.dimens.icon.medium
        IconSize.Large -> SliceTheme.dimens.icon.large
        IconSize.Badge -> SliceTheme.dimens.icon.badge
        IconSize.InBadge -> SliceTheme.dimens.icon.inBadge
    }
    // The size is added after the caller's modifier. ContentScale.Inside only shrinks a drawable
    // that is larger than the box and never enlarges a smaller one.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize),
        colorFilter = tint?.let { ColorFilter.tint(color = it) },
        contentScale = contentScale
    )
}

/**
 * Previews use SliceAppTheme, so the theme values that SliceIcon reads are set; XSmall and InBadge
 * have no preview.
 */
@Composable
@Preview
private fun SliceIconSmallPreview() {
    SliceAppTheme {
        SliceIcon(
            resId = R.drawable.slice_components_library_ic_home,
            size = IconSize.Small,
            contentDescription = "Home icon"
        )
    }
}

@Composable
@Preview
private fun SliceIconMediumPreview() {
    SliceAppTheme {
        SliceIcon(
            resId = R.drawable.slice_components_library_ic_breadcrumb,
            size = IconSize.Medium,
            contentDescription = "Home icon"
        )
    }
}

@Composable
@Preview
private fun SliceIconLargePreview() {
    SliceAppTheme {
        SliceIcon(
            resId = R.drawable.slice_components_library_ic_home,
            size = IconSize.Large,
            contentDescription = "Home icon"
        )
    }
}

@Composable
@Preview
private fun SliceIconBadgePreview() {
    SliceAppTheme {
        SliceIcon(
            resId = R.drawable.slice_components_library_ic_home,
            size = IconSize.Badge,
            contentDescription = "Home icon"
        )
    }
}

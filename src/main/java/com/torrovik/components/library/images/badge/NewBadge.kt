/*
 * Draws a "new" badge by stacking two theme-tinted icons in a box whose side comes from the
 * theme's badge dimension for the chosen size. Three private previews render it at each size
 * inside SliceAppTheme.
 */
package com.torrovik.components.library.images.badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun NewBadge(size: NewBadgeSize, modifier: Modifier = Modifier) {
    // The when covers every NewBadgeSize value, so adding an enum value needs a branch here. The
    // result fixes the box size for both icons.
    val badgeSize = when (size) {
        NewBadgeSize.Small -> SliceTheme.dimens.badge.small
        NewBadgeSize.Medium -> SliceTheme.dimens.badge.medium
        NewBadgeSize.Large -> SliceTheme.dimens.badge.large
    }
    // Box stacks its children in order, so the star is drawn first and the second icon over it.
    // The caller's modifier comes before size, so padding(8.dp) lies outside the sized area.
    Box(
        modifier = modifier.size(badgeSize)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_star),
            contentDescription = stringResource(id = R.string.acl_accessibility_new_badge),
            tint = SliceTheme.colors.rating9
        )
        // Both icons carry the same content description string.
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_new),
            contentDescription = stringResource(id = R.string.acl_accessibility_new_badge),
            tint = SliceTheme.colors.content
        )
    }
}

/**
 * Each preview pads the badge 8.dp and differs only in size.
 */
@Composable
private fun NewBadgeSmallPreview() {
    SliceAppTheme {
        NewBadge(
            size = NewBadgeSize.Small,
            Modifier.padding(8.dp)
        )
    }
}

@Composable
private fun NewBadgeMediumPreview() {
    SliceAppTheme {
        NewBadge(
            size = NewBadgeSize.Medium,
            Modifier.padding(8.dp)
        )
    }
}

@Composable
private fun NewBadgeLargePreview() {
    SliceAppTheme {
        NewBadge(
            size = NewBadgeSize.Large,
            Modifier.padding(8.dp)
        )
    }
}

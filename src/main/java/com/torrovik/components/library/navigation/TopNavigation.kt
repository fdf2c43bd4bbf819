/*
 * Draws a full-width top bar: the uppercased title on the left, an optional info icon beside it,
 * and the user avatar pushed to the right edge. Taps on the icon or the avatar go to one callback,
 * tagged with a TopNavigationItemType value so the caller can tell them apart. Ripple feedback is
 * switched off for the whole bar through LocalRippleTheme. Two previews show the bar with and
 * without the info icon.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.UserAvatar
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * Both tappable targets report through onNavigationItemClicked, so the caller owns any navigation;
 * avatarUrl is handed to UserAvatar unchanged, including null.
 */
@Composable
fun TopNavigation(
    title: String,
    isInfoVisible: Boolean = false,
    avatarUrl: String?,
    onNavigationItemClicked: (TopNavigationItemType) -> Unit,
) {
    // Providing NoRippleTheme at the top means every clickable descendant that reads
    // LocalRippleTheme, including the info Row below, shows no ripple.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // Padding is uneven on purpose by value: 24 on both sides, 8 on top and 12 at the bottom,
        // all taken from the theme's spacing tokens.
        Row(
            Modifier
                .fillMaxWidth()
                .background(SliceTheme.colors.background)
                .padding(
                    start = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing8,
                    end = SliceTheme.dimens.spacing24,
                    bottom = SliceTheme.dimens.spacing12,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title.upperCase(),
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.headline26
            )
            // When false, neither the spacer nor the icon is composed, so the avatar Box sits
            // directly after the title.
            if (isInfoVisible) {
                Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing12))

                // The clickable is on this wrapping Row, so the tap area matches the icon's
                // bounds.
                Row(
                    Modifier.clickable(
                        onClick = {
                            onNavigationItemClicked(TopNavigationItemType.Info)
                        },
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    SliceIcon(
                        resId = R.drawable.acl_ic_info,
                        size = IconSize.XSmall,
                        contentDescription = stringResource(id = R.string.acl_accessibility_info),
                    )
                }
            }
            // weight(1f) gives this Box all width left after the title and icon, and CenterEnd
            // keeps the avatar at the right edge whatever the title's length.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                UserAvatar(
                    avatarUrl = avatarUrl,
                    size = AvatarSize.Small,
                    onClickListener = {
                        onNavigationItemClicked(TopNavigationItemType.Avatar)
                    }
                )
            }
        }
    }
}

/**
 * Uses the default isInfoVisible of false, so only the title and avatar appear.
 */
@Preview
@Composable
private fun TopNavigationPreview() {
    SliceAppTheme {
        TopNavigation(
            title = "Title",
            avatarUrl = null,
            onNavigationItemClicked = {},
        )
    }
}

/**
 * Sets isInfoVisible to true to show the info icon between the title and the avatar.
 */
@Preview
@Composable
private fun TopNavigationInfoPreview() {
    SliceAppTheme {
        TopNavigation(
            title = "Title",
            isInfoVisible = true,
            avatarUrl = null,
            onNavigationItemClicked = {},
        )
    }
}

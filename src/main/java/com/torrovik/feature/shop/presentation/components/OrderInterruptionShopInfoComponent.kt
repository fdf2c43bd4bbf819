/*
 * Renders a horizontal shop header: a medium-size shop avatar, with a text column to its right
 * that holds the shop title and an optional subtitle. The row has 24-unit horizontal padding, and
 * every spacing, colour and text style is read from SliceTheme. The three previews cover a shop
 * with a subtitle, one with no subtitle, and one with long text.
 */
package com.torrovik.feature.shop.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun OrderInterruptionShopInfoComponent(
    avatarUrl: String?,
    shopTitle: String,
    subtitle: String?,
) {
    // A local alias, so the spacing, colour and typography lookups below all go through one name.
    val theme = SliceTheme

    Row(
        modifier = Modifier.padding(horizontal = theme.dimens.spacing24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ShopAvatar(
            avatarUrl = avatarUrl,
            size = AvatarSize.Medium,
        )

        // The column's own align modifier overrides the row's Top alignment for this child only.
        // The text block is therefore centred vertically against the avatar, while the avatar
        // stays at the top. fillMaxWidth takes the width left after the avatar, and the 16-unit
        // start padding keeps the text clear of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = theme.dimens.spacing16)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = shopTitle,
                color = theme.colors.content,
                style = theme.typography.itemLabel17,
                textAlign = TextAlign.Left,
            )
            // The 4-unit spacer and the subtitle text appear only when subtitle is non-null. With
            // null, the column holds just the title and no trailing gap.
            subtitle?.let {
                Spacer(modifier = Modifier.height(theme.dimens.spacing4))

                Text(
                    text = it,
                    color = theme.colors.contentSubtle,
                    style = theme.typography.body15,
                    textAlign = TextAlign.Left,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SubtitlePreview() {
    SliceAppTheme {
        OrderInterruptionShopInfoComponent(
            avatarUrl = "https://images.example/logos/1/logo.jpg",
            shopTitle = "Sample Pizza Shop",
            subtitle = "1.2 mi",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NoSubtitlePreview() {
    SliceAppTheme {
        OrderInterruptionShopInfoComponent(
            avatarUrl = "https://images.example/logos/2/logo.jpg",
            shopTitle = "Sample Pizza Shop",
            subtitle = null,
        )
    }
}

/**
 * A long title and subtitle show how the text column behaves when its content is wider than the
 * space beside the avatar.
 */
@Preview(showBackground = true)
@Composable
private fun LongTextPreview() {
    SliceAppTheme {
        OrderInterruptionShopInfoComponent(
            avatarUrl = "https://images.example/logos/3/logo.png",
            shopTitle = "The best pizza shop in Tucson, Arizona",
            subtitle = "1.2 mi • Tucson, AZ",
        )
    }
}

/*
 * Keeps two composables that each stack four SeeMoreCards, one for each way a ShopThumbnailSize
 * can be given: the small1x1 preset, an explicit Size, a Ratio and a fixed Height. The two differ
 * only in title text, so a change to the size set in one should be mirrored in the other. Spacing
 * is read from SliceTheme during composition, and every onClick is empty.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsSeeMoreCardKt {
    val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // The newline splits the title over two lines, and the space after it starts the
            // second line.
            SeeMoreCard(
                title = "See more\n shops",
                size = ShopThumbnailSize.small1x1,
                onClick = { }
            )
            // Rebuilds the theme's medium1x1 width and height as a plain Size instead of using a
            // preset.
            SeeMoreCard(
                title = "See more\n shops",
                size = ShopThumbnailSize.Size(
                    SliceTheme.dimens.shopThumbnail.medium1x1.width,
                    SliceTheme.dimens.shopThumbnail.medium1x1.height
                ),
                onClick = { }
            )
            // 3f / 2f evaluates to 1.5 before it is passed as the aspect ratio.
            SeeMoreCard(
                title = "See more\n shops",
                size = ShopThumbnailSize.Ratio(aspectRatio = 3f / 2f),
                onClick = { }
            )
            // The height is passed as the Float 200f, not as a Dp value.
            SeeMoreCard(
                title = "See more\n shops",
                size = ShopThumbnailSize.Height(height = 200f),
                onClick = { }
            )
        }
    }

    val lambda_2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            SeeMoreCard(
                title = "See more\n products",
                size = ShopThumbnailSize.small1x1,
                onClick = { }
            )
            SeeMoreCard(
                title = "See more\n products",
                size = ShopThumbnailSize.Size(
                    SliceTheme.dimens.shopThumbnail.medium1x1.width,
                    SliceTheme.dimens.shopThumbnail.medium1x1.height
                ),
                onClick = { }
            )
            SeeMoreCard(
                title = "See more\n products",
                size = ShopThumbnailSize.Ratio(aspectRatio = 3f / 2f),
                onClick = { }
            )
            SeeMoreCard(
                title = "See more\n products",
                size = ShopThumbnailSize.Height(height = 200f),
                onClick = { }
            )
        }
    }
}

/*
 * Renders a tappable food menu row, with a text column on the left and an image on the right.
 * FoodListItemImpl passes the item's fields to FoodInfoContent (best-seller label, title, optional
 * subtitle) and to FoodImage (picture, cart quantity badge, sold-out overlay), and adds the
 * caller's footer content under the text. The isSoldOut flag is passed down to both: it turns off
 * the row's click, switches the title and subtitle to their disabled colors, and dims the image.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.badge.CartQuantityBadge
import com.torrovik.components.library.images.badge.CartQuantityBadgeSize
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage

@Composable
internal fun FoodListItemImpl(
    itemModel: FoodItem,
    itemColors: FoodItemColors,
    modifier: Modifier,
    isSoldOut: Boolean,
    onItemClick: ((FoodItem) -> Unit)?,
    footerContent: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .clickable(enabled = !isSoldOut && onItemClick != null) {
                // The null-checked call is still needed because the compiler cannot see that the
                // enabled flag already rules out a null callback.
                onItemClick?.invoke(itemModel)
            }
            .background(itemColors.backgroundColor().value)
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            )
    ) {
        // Weight 1 makes the text column take the width the image leaves over, so a long title is
        // ellipsized instead of pushing the image out of the row.
        Column(modifier = Modifier.weight(1f)) {
            FoodInfoContent(
                title = itemModel.title,
                description = itemModel.subtitle,
                colors = itemColors,
                isSoldOut = isSoldOut,
                isBestSeller = itemModel.isBestSeller
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SliceTheme.dimens.spacing12)
            ) {
                // The footer lambda runs in the RowScope of this full-width row, so it can use
                // weights, sitting 12 spacing units below the text.
                footerContent()
            }
        }

        FoodImage(
            imageData = itemModel.imageData,
            imageDefaultRes = itemModel.imageDefaultRes,
            quantity = itemModel.quantity,
            isSoldOut = isSoldOut,
            modifier = Modifier
                .padding(start = SliceTheme.dimens.spacing16),
        )
    }
}

@Composable
private fun FoodImage(
    imageData: Any?,
    imageDefaultRes: Int?,
    quantity: Int?,
    isSoldOut: Boolean,
    modifier: Modifier = Modifier,
) {
    // True when either value is present. For example, imageData null and imageDefaultRes set still
    // counts as an image and shows the fallback drawable.
    val hasImage by rememberUpdatedState(
        newValue = imageData != null || imageDefaultRes != null
    )

    Box(modifier = modifier) {
        if (hasImage) {
            SliceImage(
                data = imageData,
                modifier = Modifier
                    .clip(SliceBorders.loyaltyCardBorderShape())
                    .size(FoodItemDefaults.foodImageSize),
                fallbackDrawableRes = imageDefaultRes
            )
        }

        // A null, zero or negative quantity shows no badge.
        if (quantity != null && quantity > 0) {
            // With an image, the badge sits inside its top-end corner, inset by 12. Without one,
            // the Box holds only the badge, so it is centered at the top.
            val positionModifier = if (hasImage) {
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = SliceTheme.dimens.spacing12,
                        end = SliceTheme.dimens.spacing12
                    )
            } else {
                Modifier.align(Alignment.TopCenter)
            }

            CartQuantityBadge(
                modifier = positionModifier,
                quantity = quantity,
                size = CartQuantityBadgeSize.Small
            )
        }

        // The overlay is drawn only over an image. It matches the image size and fills it with the
        // surface color at 48% alpha. It is drawn last in the Box, so it covers both the image and
        // the badge.
        if (isSoldOut && hasImage) {
            Box(
                modifier = Modifier
                    .size(FoodItemDefaults.foodImageSize)
                    .background(
                        color = SliceTheme.colors.surface.copy(alpha = 0.48f),
                        shape = RoundedCornerShape(FoodItemDefaults.foodImageCornerRadius)
                    )
            )
        }
    }
}

@Composable
private fun LabelBestSeller(isBestSeller: Boolean) {
    // When false, neither the label nor its spacer is emitted, so the title starts at the top of
    // the column.
    if (isBestSeller) {
        Box(
            modifier = Modifier
                .background(
                    color = SliceTheme.colors.contentSuccess,
                    shape = SliceBorders.standardBorderShape()
                )
                .padding(
                    horizontal = SliceTheme.dimens.spacing8,
                    vertical = SliceTheme.dimens.spacing6
                )
        ) {
            Text(
                text = stringResource(R.string.item_best_seller_label),
                color = SliceTheme.colors.contentWhite,
                style = SliceTheme.typography.itemLabel13
            )
        }

        // Leaves a small gap between the label and the title below it.
        Spacer(
            modifier = Modifier
                .size(SliceTheme.dimens.spacing4)
        )
    }
}

@Composable
private fun FoodInfoContent(
    title: String,
    description: String?,
    colors: FoodItemColors,
    isSoldOut: Boolean,
    modifier: Modifier = Modifier,
    isBestSeller: Boolean
) {
    Column(modifier = modifier) {
        LabelBestSeller(isBestSeller = isBestSeller)

        Text(
            text = title,
            style = SliceTheme.typography.itemLabel17.copy(
                color = colors.titleColor(enabled = !isSoldOut).value
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // A null subtitle emits nothing, not even its top padding. An empty string still makes a
        // Text with that padding.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(
                    top = SliceTheme.dimens.spacing2
                ),
                style = SliceTheme.typography.body15.copy(
                    color = colors.subtitleColor(enabled = !isSoldOut).value
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

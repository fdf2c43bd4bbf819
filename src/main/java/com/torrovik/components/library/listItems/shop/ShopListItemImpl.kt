/*
 * Draws one shop entry of a list as a clickable row of fixed height, with a thumbnail on the left
 * and a text column on the right. ShopListItemImpl reads the fields of a ShopItem and hands them
 * to three private composables: the image with its optional badge, a header with the name and
 * delivery details, and a footer with the rating and discount. Colors come from ShopItemColors and
 * spacing and type styles from SliceTheme. A click hands the same item model back to the caller.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R
import com.torrovik.components.library.images.avatar.ShopThumbnail
import com.torrovik.components.library.images.avatar.SpecificShopState
import com.torrovik.components.library.images.badge.NewBadge
import com.torrovik.components.library.images.badge.NewBadgeSize
import com.torrovik.components.library.images.badge.RatingBadgeSize
import com.torrovik.components.library.images.badge.ShopRatingBadge
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.theme.SliceTheme

@Composable
internal fun ShopListItemImpl(
    itemModel: ShopItem,
    state: SpecificShopState?,
    modifier: Modifier,
    itemColors: ShopItemColors,
    onItemClick: (ShopItem) -> Unit,
) {

    // The caller's modifier comes first, so anything it sets wraps these. The height is fixed by
    // ShopItemDefaults.shopItemHeight, so the header and footer must fit inside it. The clickable
    // area covers the whole row.
    val itemModifier = modifier
        .fillMaxWidth()
        .height(ShopItemDefaults.shopItemHeight)
        .clickable { onItemClick(itemModel) }
        .background(itemColors.backgroundColor().value)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // imageDefaultRes is passed as the thumbnail's errorDrawable, so it is the picture shown
        // when imageData cannot be loaded.
        ShopImage(
            itemModel.imageData,
            itemModel.isNew(),
            state,
            itemModel.imageDefaultRes
        )
        // fillMaxSize takes the rest of the row's width and its fixed height. SpaceBetween then
        // keeps the header at the top and the footer at the bottom, with any spare height between
        // them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = SliceTheme.dimens.spacing20,
                    top = SliceTheme.dimens.spacing16,
                    end = SliceTheme.dimens.spacing24,
                    bottom = SliceTheme.dimens.spacing18,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            ShopItemHeader(
                itemModel.shopName,
                itemModel.deliveryTime,
                itemModel.deliveryFee,
                itemColors
            )
            ShopItemFooter(
                itemModel.discount,
                itemModel.rating,
                itemColors
            )
        }
    }
}

@Composable
private fun ShopImage(
    imageData: Any?,
    isNew: Boolean,
    state: SpecificShopState?,
    errorDrawable: Int?
) {
    // The box wraps the thumbnail, so its size is the thumbnail plus this padding. The badge below
    // is placed against the box's own edges.
    Box(
        modifier = Modifier
            .padding(start = SliceTheme.dimens.spacing24)
            .padding(vertical = SliceTheme.dimens.spacing16),
        contentAlignment = Alignment.TopStart
    ) {
        ShopThumbnail(
            imageData = imageData,
            size = ShopThumbnailSize.small1x1,
            errorDrawable = errorDrawable,
            specificShopState = state
        )
        // The badge is emitted after the thumbnail, so it is drawn on top of it. It is inset from
        // the top-end corner by the theme spacing.
        if (isNew) {
            NewBadge(
                size = NewBadgeSize.Small,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = SliceTheme.dimens.spacing4,
                        end = SliceTheme.dimens.spacing10
                    )
            )
        }
    }
}

@Composable
private fun ShopItemFooter(
    discount: Int,
    rating: Float?,
    colors: ShopItemColors,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If rating is null, no badge is drawn and the discount text starts at the row's left
        // edge.
        if (rating != null) {
            ShopRatingBadge(rating = rating, size = RatingBadgeSize.Capsule)
        }
        // The discount text is always shown, even when the value is 0. The Int is passed as a
        // format argument to the string resource.
        Text(
            text = stringResource(R.string.acl_shop_discount_amount, discount),
            modifier = if (rating != null) {
                // This start gap is added only when a badge sits before the text, so there is no
                // leading gap when the badge is missing.
                Modifier
                    .padding(start = SliceTheme.dimens.spacing8)
            } else {
                Modifier
            },
            style = SliceTheme.typography.itemLabel15.copy(color = colors.discountColor().value)
        )
    }
}

@Composable
private fun ShopItemHeader(
    shopName: String,
    deliveryTime: String,
    deliveryFee: Float,
    colors: ShopItemColors,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the larger 17 label style and the lines below use body15, which sets the
        // text order in the header.
        Text(
            text = shopName,
            style = SliceTheme.typography.itemLabel17.copy(color = colors.titleColor().value)
        )
        Row(
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot that follows uses the same subtitleColor, so it matches both texts around
            // it.
            Text(
                text = stringResource(R.string.acl_shop_delivery_time, deliveryTime),
                style = SliceTheme.typography.body15.copy(color = colors.subtitleColor().value)
            )
            // Dot separator between delivery time and fee
            Box(
                modifier = Modifier
                    .padding(horizontal = SliceTheme.dimens.spacing4)
                    .size(SliceTheme.dimens.spacing4)
                    .background(colors.subtitleColor().value, shape = CircleShape)
            )
            // deliveryFee is a Float that goes into the string resource as a format argument, so
            // how it looks depends on the format specifier in that resource.
            Text(
                text = stringResource(R.string.acl_shop_delivery_fee, deliveryFee),
                style = SliceTheme.typography.body15.copy(color = colors.subtitleColor().value)
            )
        }
    }
}

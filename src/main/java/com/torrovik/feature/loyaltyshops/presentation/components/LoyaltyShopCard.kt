/*
 * Draws a full-width, elevated, rounded shop card from a ShopCardModel. The model's image, name
 * and rating go to the top section. Its info strings and a fixed free-delivery label go to the
 * bottom section. LoyaltyShopCard builds the layout and hands model fields to the private
 * composables below it, which hold no state of their own. The top section is an image with a dark
 * gradient, with the shop name and the rating drawn over it.
 */
package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.avatar.ShopThumbnail
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.loyaltyshops.presentation.R
import java.math.BigDecimal

/**
 * The card is always clickable; when onClick is null a tap simply does nothing. thumbnailModifier
 * reaches only the ShopThumbnail, while modifier is chained before fillMaxWidth on the Card
 * itself.
 */
@Composable
fun LoyaltyShopCard(
    modifier: Modifier = Modifier,
    thumbnailModifier: Modifier = Modifier,
    shopCardModel: ShopCardModel,
    scale: ContentScale = ContentScale.Crop,
    onClick: (() -> Unit)? = null,
) = Card(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable { onClick?.invoke() },
    shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
    backgroundColor = SliceTheme.colors.surfaceWhite,
    elevation = SliceTheme.elevations.shadowLevel3,
) {
    Column {
        // Children of this Box are stacked, so the text column declared after the image is drawn
        // on top of it.
        Box(contentAlignment = Alignment.BottomStart) {
            // Drawn first, so it sits underneath the name and rating.
            ImageWithOverlay(
                imageUrl = shopCardModel.imageUrl,
                size = shopCardModel.size,
                scale = scale,
                modifier = thumbnailModifier
            )
            // Uses the inverse content colour because its text sits on the darkened image, not on
            // the white card surface.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(SliceTheme.dimens.spacing16),
            ) {
                Text(
                    text = shopCardModel.shopName,
                    modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
                    color = SliceTheme.colors.contentInverse,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Left,
                    style = SliceTheme.typography.itemLabel17
                )
                // The rating count passed here is a fixed 0, so the parenthesised count always
                // reads zero whatever the model holds.
                RatingText(
                    decimal = shopCardModel.displayRating,
                    ratingCount = 0
                )
            }
        }
        // Lower section on the card's white surface, below the image.
        Column(
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing16),
        ) {
            ShopInfoSection(
                shopInfoList = shopCardModel.shopInfoList,
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8)
            )
            // Shown for every shop, since its text comes from a string resource and not from the
            // model.
            Text(
                text = stringResource(R.string.free_delivery).upperCase(),
                color = SliceTheme.colors.contentSubtle,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Left,
                style = SliceTheme.typography.body15
            )
        }
    }
}

/**
 * Stacks the thumbnail and a full-size gradient layer in one Box that is clipped to rounded top
 * corners.
 */
@Composable
private fun ImageWithOverlay(
    imageUrl: String?,
    size: ShopThumbnailSize,
    scale: ContentScale,
    modifier: Modifier = Modifier,
) {
    // Same dimension as the card shape, so the image's top corners line up with the card's
    // corners.
    val cornerRadius = dimensionResource(R.dimen.card_corner_radius)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same drawable serves as both the loading and the error placeholder, so a failed load
        // looks like one still in progress.
        ShopThumbnail(
            imageData = imageUrl,
            size = size,
            modifier = modifier
                .fillMaxWidth(),
            contentScale = scale,
            loadingPlaceholderDrawable = R.drawable.ic_placeholder_shop_card,
            errorDrawable = R.drawable.ic_placeholder_shop_card,
            shape = RoundedCornerShape(cornerRadius)
        )
        // Darkening gradient so the overlaid text stays readable on the image
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = .5f)
                        )
                    )
                )
        )
    }
}

/**
 * Lays out the rating value, a tinted star icon and the count in parenthesis, left to right on one
 * row.
 */
@Composable
private fun RatingText(
    decimal: BigDecimal,
    ratingCount: Int,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // toPlainString keeps the BigDecimal scale and avoids exponent notation, so a rating of 4.50
    // shows as "4.50".
    Text(
        text = decimal.toPlainString(),
        color = SliceTheme.colors.contentInverse,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Left,
        style = SliceTheme.typography.itemLabel17
    )
    Icon(
        painter = painterResource(id = R.drawable.acl_ic_star_rating),
        contentDescription = stringResource(R.string.acl_accessibility_rating_icon),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing4),
        tint = SliceTheme.colors.actionPrimarySlice
    )
    // Built by string interpolation, so a count of 12 renders as "(12 ratings)".
    Text(
        text = "($ratingCount ratings)",
        color = SliceTheme.colors.contentInverse,
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Left,
        style = SliceTheme.typography.body15
    )
}

/**
 * FlowRow wraps children onto new lines when the width runs out, with a 2-unit horizontal gap and
 * a 4-unit vertical gap. The caller's modifier is appended after fillMaxWidth.
 */
@Composable
private fun ShopInfoSection(
    shopInfoList: List<ShopCardModel.ShopInfo>,
    modifier: Modifier = Modifier
) = FlowRow(
    modifier = Modifier
        .fillMaxWidth()
        .then(modifier),
    horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2),
    verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4)
) {
    // The clock icon always leads the row, so an empty shopInfoList still shows the icon on its
    // own.
    Icon(
        painter = painterResource(id = R.drawable.acl_ic_clock),
        contentDescription = stringResource(R.string.content_description_eta),
        modifier = Modifier.padding(end = SliceTheme.dimens.spacing8),
    )
    // Only the last item omits the separator: with three items, indexes 0 and 1 get a dot and
    // index 2 does not.
    shopInfoList.forEachIndexed { index, shopInfo ->
        TextWithSeparatorSection(
            text = shopInfo.info,
            showSeparator = index < shopInfoList.size - 1,
        )
    }
}

/**
 * An extension on FlowRowScope so the separator can use align within the flow row's line.
 */
@Composable
private fun FlowRowScope.TextWithSeparatorSection(
    text: String,
    showSeparator: Boolean,
) {
    Text(
        text = text,
        color = SliceTheme.colors.contentSubtle,
        style = SliceTheme.typography.body15
    )
    // The separator is its own FlowRow child, so wrapping can put it at the end of a line, apart
    // from the next text.
    if (showSeparator) {
        // Padding comes before size, so the dot keeps a spacing4 diameter with spacing6 gaps on
        // each side. Clip and background come after size, so only the dot itself is filled.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = SliceTheme.dimens.spacing6)
                .size(SliceTheme.dimens.spacing4)
                .clip(CircleShape)
                .background(SliceTheme.colors.contentSubtle)
        )
    }
}

@Preview
@Composable
private fun LoyaltyShopCardPreview() {
    SliceAppTheme {
    }
}

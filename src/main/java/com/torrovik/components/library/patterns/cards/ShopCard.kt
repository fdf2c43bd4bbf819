/*
 * Draws a clickable shop card as a vertical stack: an image with an optional message banner over
 * its bottom edge, the shop name, a wrapping row of rating and info entries, and an optional deals
 * line. ShopCard reads every value from one ShopCardModel and passes pieces of it to private
 * section composables. ShopInfoSection shows either the numeric rating or the "new" marker first,
 * then each info entry behind a small dot. Colors, spacing, icon sizes and text styles all come
 * from SliceTheme. Four previews render the card at the large and small widths in 1:1 and 3:2
 * thumbnail sizes.
 */
package com.torrovik.components.library.patterns.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.avatar.ShopThumbnail
import com.torrovik.components.library.patterns.cards.ShopCardModel.ShopInfo
import com.torrovik.components.library.status.MessageBanner
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

import java.math.BigDecimal

/**
 * Builds the card from model. The outer shape clips the whole column, including the text below the
 * image, and also clips the image box. The thumbnail itself always uses the loyalty card border
 * shape, whatever shape is passed. The clickable modifier is attached even when onClick is null,
 * in which case a tap calls nothing.
 */
@Composable
fun ShopCard(
    modifier: Modifier = Modifier,
    shopThumbnailModifier: Modifier = Modifier,
    model: ShopCardModel,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
    onClick: (() -> Unit)? = null
) {
    val shopCardModel = model
    Column(
        modifier = modifier
            .clip(shape)
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min sizes this box to the thumbnail's own width, not the column's. Because
        // of that, the banner aligned to BottomCenter spans only the image, and the clip keeps its
        // corners inside the shape.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .clip(shape = shape)
        ) {
            // While the image at imageUrl loads, imageLoading is shown, and imageError is shown if
            // loading fails. The thumbnail's dimensions come from the model's size value.
            ShopThumbnail(
                imageData = shopCardModel.imageUrl,
                size = shopCardModel.size,
                shape = SliceBorders.loyaltyCardBorderShape(),
                contentScale = contentScale,
                modifier = shopThumbnailModifier,
                loadingPlaceholderDrawable = shopCardModel.imageLoading,
                errorDrawable = shopCardModel.imageError
            )
            // The banner needs both texts. If only one of header or message is set, no banner is
            // drawn at all.
            if (shopCardModel.bannerHeader != null && shopCardModel.bannerMessage != null) {
                MessageBanner(
                    header = shopCardModel.bannerHeader,
                    message = shopCardModel.bannerMessage,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
        // Long shop names stop at two lines and end with an ellipsis instead of pushing the
        // sections below further down.
        Text(
            text = shopCardModel.shopName,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
            color = SliceTheme.colors.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SliceTheme.typography.itemLabel17
        )
        // Only the rating fields and the info list are handed on here. ShopInfoSection decides
        // between the numeric rating and the "new" marker.
        ShopInfoSection(
            shopInfoList = shopCardModel.shopInfoList,
            displayRating = shopCardModel.displayRating,
            shouldDisplayRating = shopCardModel.shouldDisplayRating
        )
        // The deals row appears only when discountAndDeals is non-null. It always uses the deal
        // icon drawable.
        shopCardModel.discountAndDeals?.let {
            DiscountAndDealsSection(it, R.drawable.acl_ic_deal_24)
        }
    }
}

/**
 * Draws an icon followed by one line of text. The same discountTint colors both the icon, through
 * a tint filter, and the text, so one argument restyles both.
 */
@Composable
private fun DiscountAndDealsSection(
    text: String,
    @DrawableRes imageResource: Int,
    discountTint: Color = SliceTheme.colors.discount
) {
    Row(
        modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(imageResource),
            contentDescription = stringResource(R.string.acl_accessibility_discount_icon),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            colorFilter = ColorFilter.tint(discountTint)
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = SliceTheme.dimens.spacing4),
            color = discountTint,
            maxLines = 1,
            style = SliceTheme.typography.body15
        )
    }
}

/**
 * Lays the entries out in a FlowRow, so items that don't fit on a line wrap to the next. Items are
 * spaced spacing2 apart horizontally, and wrapped lines are spacing4 apart. Every Image, Text and
 * Box emitted by the helpers becomes its own flow item. With six info entries, the row holds 2
 * rating items plus 6 dots and 6 texts, 14 in all, and a wrap can fall between a dot and its text.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
private fun ShopInfoSection(
    shopInfoList: List<ShopInfo>,
    displayRating: BigDecimal,
    shouldDisplayRating: Boolean
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing8),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4)
    ) {
        // When shouldDisplayRating is false, displayRating is ignored and the "new" icon and label
        // take its place.
        if (shouldDisplayRating) RatingSection(displayRating) else NewAsRating()
        shopInfoList.forEach {
            // isVariantTextStyle picks the itemLabel15 style. Otherwise the entry uses body15.
            // Both share the contentSubtle color set in TextWithSeparatorSection.
            val textStyle = if (it.isVariantTextStyle) {
                SliceTheme.typography.itemLabel15
            } else {
                SliceTheme.typography.body15
            }
            TextWithSeparatorSection(
                text = it.info,
                textStyle = textStyle
            )
        }
    }
}

/**
 * Declared on FlowRowScope so the dot can call align to centre itself vertically against taller
 * text on the same line.
 */
@Composable
private fun FlowRowScope.TextWithSeparatorSection(
    text: String,
    textStyle: TextStyle
) {
    // Padding comes before size in the chain. The visible dot is therefore spacing4 across, with
    // spacing6 of empty space on each side, and the item is spacing4 plus twice spacing6 wide. The
    // clip and background act only inside the padding.
    Box(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = SliceTheme.dimens.spacing6)
            .size(SliceTheme.dimens.spacing4)
            .clip(CircleShape)
            .background(color = SliceTheme.colors.contentSubtle)
    )
    Text(
        text = text,
        color = SliceTheme.colors.contentSubtle,
        style = textStyle
    )
}

/**
 * Shows a tinted star followed by the rating text.
 */
@Composable
private fun RatingSection(
    displayRating: BigDecimal,
    starTint: Color = SliceTheme.colors.rating9
) {
    Image(
        painter = painterResource(R.drawable.acl_ic_star_24),
        contentDescription = stringResource(R.string.acl_accessibility_rating_icon),
        modifier = Modifier
            .padding(end = SliceTheme.dimens.spacing4)
            .size(SliceTheme.dimens.icon.xSmall),
        colorFilter = ColorFilter.tint(starTint)
    )
    // The %.1f conversion rounds a BigDecimal half-up to one decimal place. For example, 4.25
    // becomes "4.3", 4.5 stays "4.5" and 4 becomes "4.0". The default locale is used for the
    // decimal separator.
    Text(
        text = String.format("%.1f", displayRating),
        color = SliceTheme.colors.contentSubtle,
        maxLines = 1,
        style = SliceTheme.typography.body15
    )
}

/**
 * Mirrors RatingSection with the same padding, icon size and tint source. It swaps in the "new"
 * icon and a localized label in place of a number.
 */
@Composable
private fun NewAsRating(
    newTint: Color = SliceTheme.colors.rating9
) {
    Image(
        painter = painterResource(R.drawable.acl_ic_new_24),
        contentDescription = stringResource(R.string.acl_accessibility_new_icon),
        modifier = Modifier
            .padding(end = SliceTheme.dimens.spacing4)
            .size(SliceTheme.dimens.icon.xSmall),
        colorFilter = ColorFilter.tint(newTint)
    )
    Text(
        text = stringResource(R.string.New),
        color = SliceTheme.colors.contentSubtle,
        maxLines = 1,
        style = SliceTheme.typography.body15
    )
}

/**
 * Renders the large 1:1 thumbnail in a 150dp-wide frame. Both banner fields are set so the overlay
 * appears, and there are six info entries, two of them in the variant style.
 */
@Preview(name = "Slice Large 1:1", widthDp = 150)
@Composable
private fun SliceLarge1x1ShopCardPreview() {
    SliceAppTheme {
        ShopCard(
            model = ShopCardModel(
                shopId = "preview",
                imageUrl = "https://images.unsplash.com/photo-1611270629569-8b357cb88da9?scale=0.5&amp;auto=compress&amp;dpr=2&amp;fit=min",
                imageLoading = R.drawable.acl_ic_new_24,
                imageError = R.drawable.acl_ic_new_24,
                size = ShopThumbnailSize.large1x1,
                bannerMessage = "Data unavailable",
                bannerHeader = "Error",
                shopName = "Example Shop Name",
                displayRating = BigDecimal(4.5),
                discountAndDeals = "Deals",
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopInfo(info = "Mar 1, 2024 - Mar 14, 2024", isVariantTextStyle = true),
                    ShopInfo(info = "Example Pizza", isVariantTextStyle = true),
                    ShopInfo(info = "123 Example Street, Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "555-010-0199", isVariantTextStyle = false),
                    ShopInfo(info = "Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "Italian", isVariantTextStyle = false),
                )
            )
        )
    }
}

/**
 * Renders the small 1:1 thumbnail in a 75dp-wide frame. No banner arguments are passed, and the
 * info entries match the large preview, which shows how the FlowRow wraps in a narrow width.
 */
@Preview(name = "Slice Small 1:1", widthDp = 75)
@Composable
private fun SliceSmall1x1ShopCardPreview() {
    SliceAppTheme {
        ShopCard(
            model = ShopCardModel(
                shopId = "preview",
                imageUrl = "https://images.unsplash.com/photo-1611270629569-8b357cb88da9?scale=0.5&amp;auto=compress&amp;dpr=2&amp;fit=min",
                imageLoading = R.drawable.acl_ic_new_24,
                imageError = R.drawable.acl_ic_new_24,
                size = ShopThumbnailSize.small1x1,
                shopName = "Example Shop Name",
                displayRating = BigDecimal(4.5),
                discountAndDeals = "Deals",
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopInfo(info = "Mar 1, 2024 - Mar 14, 2024", isVariantTextStyle = true),
                    ShopInfo(info = "Example Pizza", isVariantTextStyle = true),
                    ShopInfo(info = "123 Example Street, Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "555-010-0199", isVariantTextStyle = false),
                    ShopInfo(info = "Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "Italian", isVariantTextStyle = false),
                )
            )
        )
    }
}

/**
 * Renders the large 3:2 thumbnail at 150dp with the banner fields set, so the overlay appears on
 * the wider image shape.
 */
@Preview(name = "Slice Large 3:2", widthDp = 150)
@Composable
private fun SliceLarge3x2ShopCardPreview() {
    SliceAppTheme {
        ShopCard(
            model = ShopCardModel(
                shopId = "preview",
                imageUrl = "https://images.unsplash.com/photo-1611270629569-8b357cb88da9?scale=0.5&amp;auto=compress&amp;dpr=2&amp;fit=min",
                imageLoading = R.drawable.acl_ic_new_24,
                imageError = R.drawable.acl_ic_new_24,
                size = ShopThumbnailSize.large3x2,
                bannerMessage = "Data unavailable",
                bannerHeader = "Error",
                shopName = "Example Shop Name",
                displayRating = BigDecimal(4.5),
                discountAndDeals = "Deals",
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopInfo(info = "Mar 1, 2024 - Mar 14, 2024", isVariantTextStyle = true),
                    ShopInfo(info = "Example Pizza", isVariantTextStyle = true),
                    ShopInfo(info = "123 Example Street, Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "555-010-0199", isVariantTextStyle = false),
                    ShopInfo(info = "Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "Italian", isVariantTextStyle = false),
                )
            )
        )
    }
}

/**
 * Renders the small 3:2 thumbnail at 75dp without banner arguments, using the same six info
 * entries as the other previews.
 */
@Preview(name = "Slice Small 3:2", widthDp = 75)
@Composable
private fun SliceSmall3x2ShopCardPreview() {
    SliceAppTheme {
        ShopCard(
            model = ShopCardModel(
                shopId = "preview",
                imageUrl = "https://images.unsplash.com/photo-1611270629569-8b357cb88da9?scale=0.5&amp;auto=compress&amp;dpr=2&amp;fit=min",
                imageLoading = R.drawable.acl_ic_new_24,
                imageError = R.drawable.acl_ic_new_24,
                size = ShopThumbnailSize.small3x2,
                shopName = "Example Shop Name",
                displayRating = BigDecimal(4.5),
                discountAndDeals = "Deals",
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopInfo(info = "Mar 1, 2024 - Mar 14, 2024", isVariantTextStyle = true),
                    ShopInfo(info = "Example Pizza", isVariantTextStyle = true),
                    ShopInfo(info = "123 Example Street, Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "555-010-0199", isVariantTextStyle = false),
                    ShopInfo(info = "Springfield", isVariantTextStyle = false),
                    ShopInfo(info = "Italian", isVariantTextStyle = false),
                )
            )
        )
    }
}

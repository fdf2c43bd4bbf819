/*
 * Renders a fixed-width tappable card for a featured product: a cropped thumbnail on top, then the
 * product's name, optional description and price. Tapping the card sends one ItemDetailsClicked
 * action that carries the product id and a callback; that callback forwards the shop data and item
 * it receives to the activity-level handler as OpenItemDetails. The image and the text live in two
 * private composables stacked in a top-start column, and a preview renders a sample product.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.avatar.ShopThumbnail
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.shopcard.ShopCardImageSize
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel
import java.math.BigDecimal

/**
 * Card width in dp units, applied through .dp, so 300 becomes 300.dp.
 */
private const val HOUSE_FAVORITES_ITEM_WIDTH = 300

@Composable
internal fun HouseFavoritesItem(
    product: Product,
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    onActivityAction: (ShopFeatureViewModel.ShopAction) -> Unit
) {
    // Clip comes before background, so the white fill follows the rounded loyalty-card shape;
    // swapping them would paint square corners outside the clip.
    Column(
        modifier = modifier
            .width(HOUSE_FAVORITES_ITEM_WIDTH.dp)
            .clip(SliceBorders.loyaltyCardBorderShape())
            .background(SliceTheme.colors.surfaceWhite)
            .noRippleClickable {
                // The detail-opening step is handed over as a lambda inside the action rather than
                // run here, so whoever handles ItemDetailsClicked decides when and with which shop
                // data and item it runs.
                onAction.invoke(
                    ShopMenuUIAction.ItemDetailsClicked(
                        product.id,
                        true
                    ) { shopData, item ->
                        onActivityAction.invoke(
                            ShopFeatureViewModel.ShopAction.OpenItemDetails(
                                shopData,
                                item
                            )
                        )
                    }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image sits above the info block because the column arranges its children top to bottom.
        HouseFavoritesImageContent(product.image)
        HouseFavoritesInfoContent(product)
    }
}

@Composable
private fun HouseFavoritesImageContent(image: String?) {
    // Starts from the same shape that clips the card, so the thumbnail's top corners line up with
    // the card's own rounding.
    val shopCardShape = SliceBorders.loyaltyCardBorderShape()
    // Only the top corners stay rounded so the image joins the info section below it
    val thumbnailShape = shopCardShape.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )
    // One placeholder drawable serves both while loading and on error, and a null image is passed
    // straight through to ShopThumbnail.
    ShopThumbnail(
        imageData = image,
        size = ShopCardImageSize.default,
        modifier = Modifier,
        contentScale = ContentScale.Crop,
        loadingPlaceholderDrawable = R.drawable.img_shop_placeholder,
        errorDrawable = R.drawable.img_shop_placeholder,
        shape = thumbnailShape
    )
}

@Composable
private fun HouseFavoritesInfoContent(product: Product) {
    Column(
        modifier = Modifier.padding(all = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is capped at two lines and ellipsized, so long names don't push the price down.
        Text(
            text = product.name,
            color = SliceTheme.colors.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SliceTheme.typography.itemLabel17
        )
        // A null description skips this Text and its top padding entirely; a non-null empty string
        // still adds the padded line.
        product.description?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(top = SliceTheme.dimens.spacing4),
                color = SliceTheme.colors.contentSubtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SliceTheme.typography.body15
            )
        }
        // The BigDecimal price is turned into a Float before it fills the string resource's format
        // argument, for example BigDecimal 12.99 becomes 12.99f.
        Text(
            text = stringResource(
                R.string.acl_food_list_item_price,
                product.price.toFloat()
            ),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.price12
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun HouseFavoritesItemPreview() {
    SliceAppTheme {
        // Both callbacks are no-ops, so tapping the card in the preview does nothing.
        HouseFavoritesItem(
            product = Product(
                id = 1,
                code = "",
                name = "Margherita Pizza",
                description = "Fresh mozzarella, tomato sauce and basil",
                price = BigDecimal("12.99"),
                image = "",
                categoryId = 1,
                isFeatured = true,
                unavailable = false,
                isLoyaltyReward = false,
                productTypes = emptyList(),
                bestSeller = false
            ),
            onAction = {},
            onActivityAction = {}
        )
    }
}

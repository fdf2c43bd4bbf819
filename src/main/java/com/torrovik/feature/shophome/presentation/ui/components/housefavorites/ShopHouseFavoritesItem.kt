/*
 * Draws a fixed-size, tappable card for one house-favorite product. The product image fills the
 * card, a vertical gradient darkens it, and a bottom row shows the name, the formatted price and a
 * plus badge. A tap sends a product-click action tagged HOUSE_FAVORITE along with the current
 * activity. A shimmer box of the same size and shape stands in while data loads, and the previews
 * render both states inside the app theme.
 */
package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.FeatureType
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductPreviewProvider
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.components.library.R as ComponentsR

/**
 * Opacity of the black at the bottom of the gradient: 0.65 gives black at 65% behind the white
 * text, fading to fully transparent at the top.
 */
const val GRADIENT_ALPHA = 0.65f
/**
 * The loaded card and the loading shimmer share these sizes, so swapping one for the other does
 * not shift the layout.
 */
private val houseFavoritesItemWidth = 202.dp
private val houseFavoritesItemHeight = 231.dp
private val addToCartButtonSize = 32.dp

@Composable
fun ShopHouseFavoritesItem(
    product: Product,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
) {
    val activity = LocalActivity.current
    // Keyed on activity, onAction and product, so the same lambda instance is reused across
    // recompositions until one of them changes.
    val onClick: () -> Unit = remember(activity, onAction, product) {
        {
            // When no activity is available, the tap is silently ignored and no action is sent.
            activity?.let {
                onAction(
                    ShopHomeAction.OnProductItemClick(
                        product = product,
                        featureType = FeatureType.HOUSE_FAVORITE,
                        activity = it,
                    ),
                )
            }
        }
    }

    // Children draw in order, so the image is at the bottom, then the gradient, then the text row.
    // Clipping before the click modifier keeps all three inside the shape.
    Box(
        modifier = modifier
            .size(
                width = houseFavoritesItemWidth,
                height = houseFavoritesItemHeight,
            )
            .clip(shape)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize fills the card's fixed size without taking part in measuring the Box.
        ImageComponent(image = product.image, modifier = Modifier.matchParentSize())
        GradientOverlay()
        ItemContent(name = product.name, price = product.price.toFloat())
    }
}

/**
 * The badge has no click handler of its own, so a tap on it reaches the enclosing card's click.
 */
@Composable
fun AddButton() {
    Box(
        modifier = Modifier
            .size(size = addToCartButtonSize)
            .clip(CircleShape)
            .background(SliceTheme.colors.surfaceWhite),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(ComponentsR.drawable.acl_ic_plus_24),
            contentDescription = stringResource(id = R.string.add_to_cart),
            tint = SliceTheme.colors.content,
        )
    }
}

/**
 * Declared on BoxScope so the row can align itself to the card's bottom-start corner.
 */
@Composable
private fun BoxScope.ItemContent(
    name: String,
    price: Float,
) {
    Row(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing12,
                vertical = SliceTheme.dimens.spacing8,
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left after the badge and the 12-unit
        // spacing, so a long name ellipsizes on one line instead of pushing the badge out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = SliceTheme.colors.contentWhite,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SliceTheme.typography.itemLabel13,
            )
            // The price is passed as the format argument of the shared price string resource.
            Text(
                text = stringResource(ComponentsR.string.acl_food_list_item_price, price),
                color = SliceTheme.colors.contentWhite,
                style = SliceTheme.typography.price12,
            )
        }
        AddButton()
    }
}

@Composable
fun ShopHouseFavoritesItemLoading(
    modifier: Modifier = Modifier,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
) {
    // Same size and shape as the loaded card. The shimmer is always on and uses the inset and
    // white surface colors.
    Box(
        modifier = modifier
            .size(
                width = houseFavoritesItemWidth,
                height = houseFavoritesItemHeight,
            )
            .clip(shape)
            .shimmerLoadingEffect(
                true,
                SliceTheme.colors.surfaceInset,
                SliceTheme.colors.surfaceWhite,
            ),
    )
}

@Composable
private fun ImageComponent(
    image: String?,
    modifier: Modifier = Modifier,
) {
    // The same placeholder drawable is used while loading, on error and as the fallback, so the
    // card never shows an empty area.
    SliceImage(
        data = image,
        modifier = modifier.clipToBounds(),
        contentScale = ContentScale.Crop,
        placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
        errorDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
        fallbackDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
    )
}

@Composable
private fun GradientOverlay() {
    // The gradient spans the whole card height, from transparent at the top to semi-opaque black
    // at the bottom where the white text sits.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = GRADIENT_ALPHA),
                    ),
                ),
            ),
    )
}

/**
 * Renders once per product from the preview provider, with a no-op action handler.
 */
@Preview
@Composable
private fun HouseFavoritesItemPreview(
    @PreviewParameter(ProductPreviewProvider::class) product: Product,
) {
    SliceAppTheme {
        ShopHouseFavoritesItem(
            product = product,
            onAction = {},
        )
    }
}

@Preview
@Composable
private fun HouseFavoritesItemLoadingPreview() {
    SliceAppTheme {
        ShopHouseFavoritesItemLoading()
    }
}

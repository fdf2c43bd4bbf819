/*
 * Draws one best-seller product tile: a square, clipped image with a plus badge over its
 * bottom-right corner, then a one-line name and a one-line price. ShopBestSellerItem is the loaded
 * tile, and tapping its square sends a product-click action tagged as a best seller.
 * ShopBestSellerItemLoading keeps the same width, square and text rows, but shows shimmer in place
 * of content so the two can swap without a layout jump. Both build their text rows through
 * ItemContent and ItemText, which differ only in the isLoading flag.
 */
package com.torrovik.feature.shophome.presentation.ui.components.bestsellers

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.FeatureType
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductPreviewProvider
import com.torrovik.feature.shopmenu.domain.models.menu.Product

/**
 * One width is shared by the loaded and loading tiles, their squares and their columns, so the two
 * states line up exactly.
 */
private val bestSellerWidth = 100.dp
/**
 * The width fractions apply only while loading: in a 100dp column the name bar is 80dp wide and
 * the price bar is 50dp.
 */
private const val LOADING_NAME_SIZE_FRACTION = 0.8f
private const val LOADING_PRICE_SIZE_FRACTION = 0.5f

@Composable
fun ShopBestSellerItem(
    product: Product,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
) {
    // The activity is read during composition so the click lambda below can put it into the
    // action.
    val activity = LocalActivity.current
    Column(
        modifier = modifier
            .width(bestSellerWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .width(bestSellerWidth)
                .aspectRatio(1f)
                .clip(shape)
                .noRippleClickable {
                    // The click is ignored when no activity is available
                    activity?.let {
                        onAction(
                            ShopHomeAction.OnProductItemClick(
                                product = product,
                                featureType = FeatureType.BEST_SELLER,
                                activity = it
                            )
                        )
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the whole square through matchParentSize, so the Box size comes only
            // from the width and aspect ratio.
            ImageComponent(product.image, Modifier.matchParentSize())
            AddButton(this)
        }

        // The price is converted to Float because ItemContent formats a Float into the price
        // string resource.
        ItemContent(name = product.name, price = product.price.toFloat(), false)
    }
}

/**
 * AddButton takes the BoxScope as a parameter because align is only available inside that scope;
 * with(scope) builds a modifier that pins the badge to the square's bottom-right corner.
 */
@Composable
private fun AddButton(scope: BoxScope) {
    val buttonModifier = with(scope) {
        Modifier.align(Alignment.BottomEnd)
    }

    // The badge adds spacing8 of padding inside the square, clips to a circle and fills it white
    // behind the plus icon.
    Box(
        modifier = buttonModifier
            .padding(SliceTheme.dimens.spacing8)
            .clip(CircleShape)
            .background(SliceTheme.colors.surfaceWhite),
        contentAlignment = Alignment.Center
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_plus_24,
            size = IconSize.XSmall,
            contentDescription = stringResource(id = R.string.add_to_cart),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(SliceTheme.dimens.spacing8)
        )
    }
}

/**
 * ItemContent lays out the name, a spacing4 gap and the formatted price, with spacing8 of padding
 * above and below.
 */
@Composable
private fun ItemContent(name: String, price: Float, isLoading: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemText(
            text = name,
            style = SliceTheme.typography.itemLabel12,
            sizeFraction = LOADING_NAME_SIZE_FRACTION,
            isLoading = isLoading,
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing4))
        ItemText(
            text = stringResource(id = R.string.acl_food_list_item_price, price),
            style = SliceTheme.typography.price12,
            sizeFraction = LOADING_PRICE_SIZE_FRACTION,
            isLoading = isLoading
        )
    }
}

@Composable
fun ShopBestSellerItemLoading(
    modifier: Modifier = Modifier,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
) {
    // The geometry mirrors ShopBestSellerItem, but there is no image, badge or click handler.
    Column(
        modifier = modifier.width(bestSellerWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .width(bestSellerWidth)
                .aspectRatio(1f)
                .clip(shape)
                .shimmerLoadingEffect(
                    isEnabled = true,
                    backgroundColor = SliceTheme.colors.surfaceInset,
                    gradientColor = SliceTheme.colors.surfaceWhite
                )
        )
        // A placeholder name and a zero price give each shimmer row real text to lay out, so the
        // rows keep a real text height.
        ItemContent(
            name = stringResource(id = R.string.app_name),
            price = 0f,
            isLoading = true
        )
    }
}

@Composable
private fun ImageComponent(imageUrl: String?, modifier: Modifier = Modifier) {
    // A null URL is passed straight through. The same shop placeholder drawable is used for the
    // loading, error and fallback states, so every case without an image looks alike.
    SliceImage(
        data = imageUrl,
        modifier = modifier.clipToBounds(),
        contentScale = ContentScale.Crop,
        placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
        errorDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
        fallbackDrawableRes = R.drawable.ic_placeholder_shop_while_loading
    )
}

@Composable
private fun ItemText(
    text: String,
    style: TextStyle,
    sizeFraction: Float,
    isLoading: Boolean,
) {
    // The shimmer modifier is always built, and isEnabled switches it on or off, so the loaded and
    // loading text share one modifier chain.
    val shimmerLoadingEffectModifier = Modifier
        .shimmerLoadingEffect(
            isEnabled = isLoading,
            backgroundColor = SliceTheme.colors.surfaceInset,
            gradientColor = SliceTheme.colors.surfaceWhite
        )

    // Both rows stay on exactly one line and end with an ellipsis when too long, so tiles in a row
    // keep the same height.
    Text(
        text = text,
        modifier = shimmerLoadingEffectModifier
            .run {
                // While loading, the text is stretched to a fixed fraction of the column so the
                // bar has a steady width. Once loaded, it wraps its own content.
                if (isLoading) {
                    fillMaxWidth(sizeFraction)
                } else {
                    this
                }
            },
        color = SliceTheme.colors.content,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        minLines = 1,
        style = style
    )
}

/**
 * The preview renders one tile for each product from ProductPreviewProvider on the theme
 * background, with a click handler that does nothing.
 */
@Preview
@Composable
private fun BestSellerItemPreview(
    @PreviewParameter(ProductPreviewProvider::class) product: Product
) {
    SliceAppTheme {
        Box(
            modifier = Modifier
                .background(SliceTheme.colors.background)
        ) {
            ShopBestSellerItem(product = product, onAction = {})
        }
    }
}

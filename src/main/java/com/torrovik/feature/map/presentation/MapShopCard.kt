/*
 * Draws a map shop card: a fixed-width photo with an optional text scrim and a close button, a
 * text column beside it with name, address, ETA and rating, and a full-width discount strip
 * underneath when the model reports a discount. MapShopCard is the only public composable; it
 * reads MapShopUI fields and passes each one to a private helper. A tap on the card reports
 * uiModel.shopId through onShopClick, and a tap on the close icon calls onCloseClick. Every text
 * style sends its font size and line height through nonScaledSp.
 */
package com.torrovik.feature.map.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.map.presentation.model.MapShopUI
import com.torrovik.feature.map.presentation.model.discountPercentageLabel
import com.torrovik.feature.map.presentation.model.hasDiscount
import com.torrovik.feature.map.presentation.theme.MapTheme

/**
 * A longer shop name is cut with an ellipsis after the second line.
 */
private const val SHOP_NAME_MAX_LINES = 2

@Composable
fun MapShopCard(
    uiModel: MapShopUI,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    onShopClick: (shopId: Int) -> Unit,
) {
    // Padding comes first, so the margin sits outside the rounded area. Clip comes before
    // background, so the surface colour follows the 8-step corners. The ripple added on Surface
    // below also sits inside this clip.
    val cardModifier = modifier
        .padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16)
        .fillMaxWidth()
        .clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
        .background(MaterialTheme.colors.surface)
    // Keyed on both onShopClick and uiModel, because the lambda captures shopId when it is built.
    // Without the uiModel key, a card that is reused for another shop would still report the old
    // id.
    val onClick = remember(onShopClick, uiModel) { { onShopClick(uiModel.shopId) } }
    Surface(
        modifier = cardModifier.rippleClickable(onClick = onClick),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // IntrinsicSize.Max gives the row a bounded height taken from its tallest child. That
            // lets fillMaxHeight in both children resolve, so the photo box stretches to the text
            // column's height, or the reverse.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Children are drawn in order: photo, then the optional scrim over it, then the
                // close icon last. The icon stays on top and can still be tapped when a scrim
                // covers the photo.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MapTheme.dimens.shopCardWidth)
                        .background(SliceTheme.colors.surfaceInset),
                    contentAlignment = Alignment.TopStart,
                ) {
                    ShopPhoto(uiModel.heroImageUrl)
                    // With a null bannerText no scrim is drawn and the photo stays uncovered.
                    if (uiModel.bannerText != null) {
                        ShopPhotoContentScrim(uiModel.bannerText)
                    }
                    CloseIcon(onCloseClick)
                }
                // SpaceBetween keeps name and address at the top and pushes ETA and rating to the
                // bottom when the photo makes the row taller than the text.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(SliceTheme.dimens.spacing12),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ShopName(uiModel.name)
                        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing6))
                        ShopAddress(uiModel.fullAddress)
                    }
                    ShopAttributes(uiModel.eta, uiModel.rating)
                }
            }
            // The discount strip is a direct child of the outer Column, so it spans the card's
            // full width under both the photo and the text.
            val hasDiscount = uiModel.hasDiscount()
            if (hasDiscount) {
                ShopBanner(uiModel)
            }
        }
    }
}

@Composable
private fun ShopPhotoContentScrim(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize covers the whole photo box with the scrim colour, and the text is centred in
    // what is left inside the 8-step padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.overlayScrim)
            .padding(SliceTheme.dimens.spacing8),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = SliceTheme.typography.buttonLabel12.copy(
                fontSize = SliceTheme.typography.buttonLabel12.fontSize.nonScaledSp,
                lineHeight = SliceTheme.typography.buttonLabel12.lineHeight.nonScaledSp,
            ),
            color = SliceTheme.colors.contentInverse,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ShopAttributes(
    eta: String,
    rating: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = eta,
            style = SliceTheme.typography.body15.copy(
                fontSize = SliceTheme.typography.body15.fontSize.nonScaledSp,
                lineHeight = SliceTheme.typography.body15.lineHeight.nonScaledSp,
            ),
            color = SliceTheme.colors.contentSubtle,
        )
        // The weighted spacer takes all free width, so the ETA stays at the start and the star and
        // rating sit at the trailing edge.
        Spacer(Modifier.weight(1.0f))
        Icon(
            painter = painterResource(R.drawable.acl_ic_star_rating),
            contentDescription = "",
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing4)
                .size(MapTheme.dimens.starIconSize),
            tint = MapTheme.colors.starIconColor,
        )
        // A null rating shows the shop_rating_new string instead of a number.
        Text(
            text = rating ?: stringResource(id = R.string.shop_rating_new),
            style = SliceTheme.typography.body15.copy(
                fontSize = SliceTheme.typography.body15.fontSize.nonScaledSp,
                lineHeight = SliceTheme.typography.body15.lineHeight.nonScaledSp,
            ),
            color = SliceTheme.colors.contentSubtle,
        )
    }
}

@Composable
private fun ShopPhoto(heroImageUrl: String?) {
    // One placeholder drawable is used for loading, for a failed load and for a null URL, so the
    // photo area never stays empty. Crop fills the box and may trim the image edges.
    SliceImage(
        data = heroImageUrl,
        modifier = Modifier.fillMaxSize(),
        errorDrawableRes = R.drawable.placeholder_shop_photo,
        placeholderDrawableRes = R.drawable.placeholder_shop_photo,
        fallbackDrawableRes = R.drawable.placeholder_shop_photo,
        contentDescription = stringResource(R.string.accessibility_shop_photo),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The clip to CircleShape comes before clickable, so the touch feedback stays within the circle.
 * This clickable sits inside the card's clickable surface and handles the tap itself, so closing
 * does not also open the shop.
 */
@Composable
private fun CloseIcon(onClose: () -> Unit) {
    // Keyed on onClose, so a new callback from the caller replaces the stored lambda.
    val onClick = remember(onClose) {
        { onClose() }
    }
    // Remembered so the same instance survives recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    SliceImage(
        data = R.drawable.ic_close_icon,
        contentDescription = stringResource(R.string.accessibility_close),
        modifier = Modifier
            .padding(SliceTheme.dimens.spacing4)
            .size(MapTheme.dimens.closeIconSize)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .indication(interactionSource, null),
    )
}

@Composable
private fun ShopName(name: String) {
    Text(
        text = name,
        style = SliceTheme.typography.itemLabel17.copy(
            fontSize = SliceTheme.typography.itemLabel17.fontSize.nonScaledSp,
            lineHeight = SliceTheme.typography.itemLabel17.lineHeight.nonScaledSp,
        ),
        color = SliceTheme.colors.content,
        maxLines = SHOP_NAME_MAX_LINES,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ShopAddress(
    address: String,
) {
    // fillMaxWidth together with a single line makes a long address end in an ellipsis at the
    // column's edge instead of wrapping.
    Text(
        text = address,
        modifier = Modifier.fillMaxWidth(),
        style = SliceTheme.typography.body15.copy(
            fontSize = SliceTheme.typography.body15.fontSize.nonScaledSp,
            lineHeight = SliceTheme.typography.body15.lineHeight.nonScaledSp,
        ),
        color = SliceTheme.colors.contentSubtle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ShopBanner(uiModel: MapShopUI) {
    // discountPercentageLabel is inserted into the discount_percentage string resource. The result
    // is kept to one centred line on a contentSuccess background and ellipsized if it is too long.
    Text(
        text = stringResource(
            id = R.string.discount_percentage,
            uiModel.discountPercentageLabel,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.contentSuccess)
            .padding(SliceTheme.dimens.spacing8),
        style = SliceTheme.typography.headline12.copy(
            fontSize = SliceTheme.typography.headline12.fontSize.nonScaledSp,
            lineHeight = SliceTheme.typography.headline12.lineHeight.nonScaledSp,
        ),
        color = SliceTheme.colors.contentWhite,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        textAlign = TextAlign.Center,
    )
}

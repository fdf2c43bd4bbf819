/*
 * Draws a shop image clipped to a shape at a preset thumbnail size and, when a shop state is
 * supplied, lays a darkened label over it. ShopThumbnail sizes and clips a Box, fills it with
 * SliceImage, then passes any state to ShopOverlay, which chooses the overlay layout. A closed
 * shop gets a stacked heading and message; delivery-type and faraway states get a single centered
 * uppercase label drawn through BoxOverlay; every other state leaves the image uncovered. The
 * private preview functions render sample states at the small and large sizes.
 */
package com.torrovik.components.library.images.avatar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.listItems.shop.DeliveryType
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.patterns.cards.applyShopThumbnailSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage

@Composable
fun ShopThumbnail(
    imageData: Any?,
    size: ShopThumbnailSize,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    specificShopState: SpecificShopState? = null,
    @DrawableRes loadingPlaceholderDrawable: Int? = null,
    @DrawableRes errorDrawable: Int? = null,
    shape: Shape = SliceBorders.standardBorderShape()
) {
    // Size is applied before the clip, so the shape is cut from the sized bounds, and because the
    // Box itself is clipped, the overlay drawn on top also stays inside the shape.
    Box(
        modifier = modifier
            .applyShopThumbnailSize(size = size)
            .clip(shape = shape),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks children in call order, so the image is drawn first and any overlay below
        // paints over it; fillMaxSize makes the image cover the whole sized thumbnail.
        SliceImage(
            data = imageData,
            contentScale = contentScale,
            placeholderDrawableRes = loadingPlaceholderDrawable,
            errorDrawableRes = errorDrawable,
            modifier = Modifier
                .clip(shape = shape)
                .fillMaxSize(),
        )

        // With a null state nothing else is composed and the thumbnail shows only the image.
        specificShopState?.let {
            ShopOverlay(state = it)
        }
    }
}

/**
 * Covers the parent with the content color at 60% alpha, so light text on top stays readable over
 * any image; TopStart is only the default, and children can align themselves through the BoxScope
 * receiver.
 */
@Composable
private fun BoxOverlay(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SliceTheme.colors.content.copy(alpha = 0.6f)),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Composable
private fun ShopOverlay(state: SpecificShopState) {
    // Closed and SpecificDeliveryType carry data and are matched by type, while Faraway is matched
    // as a single object; any other state falls to the empty branch and adds no overlay.
    when (state) {
        is SpecificShopState.Closed -> {
            ShopClosedOverlay(state.openingMessage)
        }
        is SpecificShopState.SpecificDeliveryType -> {
            // The label comes from the delivery type's own string resource, so each DeliveryType
            // shows its own name, for example PICKUP_ONLY in the preview below.
            @StringRes val resId = state.availableDelivery.typeNameRes
            BaseShopOverlay(resId)
        }
        SpecificShopState.Faraway -> {
            // Faraway has no data of its own, so its label is a fixed library string.
            @StringRes val resId = R.string.acl_faraway
            BaseShopOverlay(resId)
        }
        else -> {
            // nothing needs to be overlayed on the image
        }
    }
}

@Composable
private fun ShopClosedOverlay(message: String) {
    // Gives the same 60% darkening as BoxOverlay, but as a Column so the heading and message stack
    // and are centered both ways; the padding keeps text away from the clipped edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = SolidColor(SliceTheme.colors.content),
                alpha = 0.6f
            )
            .padding(
                horizontal = SliceTheme.dimens.spacing8,
                vertical = SliceTheme.dimens.spacing12
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is always the library's closed string in upper case, whatever message the
        // caller passes.
        Text(
            text = stringResource(R.string.acl_closed).upperCase(),
            color = SliceTheme.colors.contentInverse,
            style = SliceTheme.typography.headline12
        )
        // Adds a small fixed gap between the heading and the message.
        Spacer(
            modifier = Modifier.height(SliceTheme.dimens.spacing4)
        )
        // The message is caller text that may wrap on small sizes, so it is center aligned to stay
        // balanced under the heading.
        Text(
            text = message,
            color = SliceTheme.colors.contentInverse,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body13
        )
    }
}

@Composable
private fun BaseShopOverlay(
    @StringRes textResId: Int
) {
    BoxOverlay {
        // align(Center) overrides BoxOverlay's TopStart default, and fillMaxWidth with
        // TextAlign.Center keeps wrapped lines centered across the full width.
        Text(
            text = stringResource(textResId).upperCase(),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline12.copy(color = SliceTheme.colors.contentInverse),
        )
    }
}

@Composable
private fun ShopThumbnailSmallPreview() {
    SliceAppTheme {
        ShopThumbnail(
            imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
            specificShopState = SpecificShopState.Closed(openingMessage = "Opening soon!"),
            size = ShopThumbnailSize.small1x1,
        )
    }
}

/**
 * Places two closed thumbnails side by side, separated by spacing16, so different opening messages
 * can be compared at the same size.
 */
@Composable
private fun ShopThumbnailClosedPreview() {
    SliceAppTheme {
        Row {
            ShopThumbnail(
                imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
                specificShopState = SpecificShopState.Closed(openingMessage = "Closed until 6:00PM."),
                size = ShopThumbnailSize.small1x1,
            )
            Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing16))
            ShopThumbnail(
                imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
                specificShopState = SpecificShopState.Closed(openingMessage = "Closing at 10:30AM."),
                size = ShopThumbnailSize.small1x1,
            )
        }
    }
}

@Composable
private fun ShopThumbnailFarawayPreview() {
    SliceAppTheme {
        ShopThumbnail(
            imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
            size = ShopThumbnailSize.small1x1,
            specificShopState = SpecificShopState.Faraway
        )
    }
}

/**
 * Shows the delivery-type overlay using PICKUP_ONLY's name resource.
 */
@Composable
private fun ShopThumbnailSpecificDeliveryPreview() {
    SliceAppTheme {
        ShopThumbnail(
            imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
            size = ShopThumbnailSize.small1x1,
            specificShopState = SpecificShopState.SpecificDeliveryType(
                availableDelivery = DeliveryType.PICKUP_ONLY
            )
        )
    }
}

/**
 * Renders the closed state at large1x1 so it can be checked against the small version above.
 */
@Composable
private fun ShopThumbnailLargePreview() {
    SliceAppTheme {
        ShopThumbnail(
            imageData = com.torrovik.components.library.R.drawable.ic_placeholder,
            specificShopState = SpecificShopState.Closed(openingMessage = "Closed until 6:00PM."),
            size = ShopThumbnailSize.large1x1,
        )
    }
}

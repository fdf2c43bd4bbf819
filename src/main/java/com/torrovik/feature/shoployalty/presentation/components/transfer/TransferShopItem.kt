/*
 * Renders one row in a shop picker: a round shop logo, the shop name on a single line, and a
 * checkmark when the row is selected. The isLoading flag drives the whole row. While loading, the
 * row cannot be clicked, the logo and name get the shimmer modifier, and the checkmark is hidden,
 * so a row can be drawn before real shop data is ready. ShopLogo is a private helper that only
 * needs the loading flag and the image URL. Two previews show the selected, unselected and loading
 * states.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shoployalty.presentation.R as FeatureR

/**
 * The same value sets both the on-screen logo size and the size passed with the image request, so
 * the two stay equal.
 */
private val shopLogoSize = 40.dp

@Composable
fun TransferShopItem(
    isLoading: Boolean,
    shop: TransferShopUI,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier comes before the vertical padding, so the padded area is part of the
    // touch target.
    val modifierRow = modifier
        .fillMaxWidth()
        .then(
            if (isLoading) {
                // While loading, the chain gets an empty Modifier instead of the click handler, so
                // taps on a placeholder row do nothing.
                Modifier
            } else {
                Modifier.noRippleClickable(onClick)
            },
        )
        .padding(vertical = SliceTheme.dimens.spacing16)

    Row(
        modifier = modifierRow,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShopLogo(isLoading = isLoading, imageUrl = shop.imageUrl)
        // weight(1f) gives the name whatever width the logo and checkmark leave. With softWrap off
        // and maxLines 1, a long name is cut with an ellipsis instead of pushing the checkmark out
        // of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .shapedShimmerEffect(isLoading),
            text = shop.name,
            style = SliceTheme.typography.itemLabel15.copy(
                color = SliceTheme.colors.content,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // The checkmark is hidden during loading even when isSelected is true.
        if (isSelected && !isLoading) {
            Icon(
                modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
                painter = painterResource(R.drawable.acl_ic_checkmark_16),
                contentDescription = stringResource(FeatureR.string.transfer_points_shop_selected),
                tint = SliceTheme.colors.content,
            )
        }
    }
}

/**
 * A null imageUrl is passed to SliceImage unchanged as the image data. Crop fills the 40dp circle
 * and trims any overflow.
 */
@Composable
private fun ShopLogo(isLoading: Boolean, imageUrl: String?, modifier: Modifier = Modifier) {
    SliceImage(
        modifier = modifier
            .size(shopLogoSize)
            .clip(CircleShape)
            .shapedShimmerEffect(isLoading),
        option = SliceImageOption.AnyData(
            data = imageUrl,
            params = SliceImagePainterProviderParams(
                imageParams = SliceImageParams(
                    contentScale = ContentScale.Crop,
                    size = DpSize(shopLogoSize, shopLogoSize),
                ),
                placeholderDrawableRes = FeatureR.drawable.ic_placeholder_shop_while_loading,
            ),
        ),
    )
}

/**
 * Shows a selected row and an unselected row for the same shop on a white surface, so the
 * checkmark can be compared.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun TransferShopItemPreview() {
    val mockShop = TransferShopUI(
        uuid = "uuid-1",
        name = "Pizza Mia",
        imageUrl = null,
    )

    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(color = SliceTheme.colors.surfaceWhite)
                .padding(all = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TransferShopItem(
                isLoading = false,
                shop = mockShop,
                isSelected = true,
                onClick = { },
            )
            TransferShopItem(
                isLoading = false,
                shop = mockShop,
                isSelected = false,
                onClick = { },
            )
        }
    }
}

/**
 * Shows the loading state, with no click handler and no checkmark.
 */
@Composable
@Preview(showBackground = true)
private fun TransferShopItemLoadingPreview() {
    SliceAppTheme {
        TransferShopItem(
            isLoading = true,
            shop = TransferShopUI(
                uuid = "uuid-1",
                name = "Pizza Mia",
                imageUrl = null,
            ),
            isSelected = false,
            onClick = { },
        )
    }
}

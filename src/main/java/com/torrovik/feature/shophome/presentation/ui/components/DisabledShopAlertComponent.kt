/*
 * Shows a full-screen notice that a shop is disabled: a shop icon, a title naming the shop and a
 * message, all centred, with an arrow image near the bottom end. The public composable stacks
 * three vertical slots: a spacer, the alert and the arrow box. The spacer and the arrow box take
 * equal weight, so they share the leftover height evenly. The private composable draws the icon
 * and text block, and the preview wraps the screen in the app theme with a sample name.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.feature.shophome.presentation.R

@Suppress("LongMethod")
@Composable
fun DisabledShopAlertComponent(
    shopName: String,
    modifier: Modifier = Modifier,
) {
    // The spacing48 padding is added after any modifier the caller passes, so it always insets all
    // three slots inside the full-size area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SliceTheme.dimens.spacing48),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This weight matches the Box weight below, so the alert, which only wraps its own height,
        // stays vertically centred whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        DisabledShopAlert(
            shopName = shopName,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(SliceTheme.dimens.spacing12),
        )

        // CenterEnd pins the arrow to the trailing edge of the lower half, and the bottom padding
        // keeps it away from the screen edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    start = SliceTheme.dimens.spacing8,
                    end = SliceTheme.dimens.spacing16,
                    bottom = SliceTheme.dimens.spacing32,
                ),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // ContentScale.Inside shrinks the drawable only when it is larger than the box and
            // never enlarges it.
            SliceImage(
                option = SliceImageOption.AnyData(
                    data = R.drawable.ic_squiggly_arrow,
                    params = SliceImagePainterProviderParams(
                        imageParams = SliceImageParams(
                            contentScale = ContentScale.Inside,
                        )
                    )
                )
            )
        }
    }
}

/**
 * Width, height and padding come from the caller's modifier, so the Center arrangement only
 * matters when that modifier gives extra height.
 */
@Composable
private fun DisabledShopAlert(shopName: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_shop_24,
            size = IconSize.Medium,
            contentDescription = stringResource(id = R.string.empty_content),
        )

        // shopName is passed as the format argument of the title resource.
        Text(
            text = stringResource(id = R.string.disabled_shop_alert_title, shopName),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12),
            style = SliceTheme.typography.itemLabel17,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(id = R.string.disabled_shop_alert_message),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun DisabledShopMessageViewContentPreview() {
    SliceAppTheme {
        DisabledShopAlertComponent(
            shopName = "Example Pizza",
        )
    }
}

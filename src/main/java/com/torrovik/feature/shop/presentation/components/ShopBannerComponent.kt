/*
 * Shows a full-width banner for a shop state. The ShopBannerType is first mapped through
 * toBannerInfo into display info, an optional icon resource and a message. That info is then drawn
 * as a row on the overlay scrim, with the icon placed before the message. The icon tint and the
 * message colour both use actionSecondary, so the two always match.
 */
package com.torrovik.feature.shop.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.toBannerInfo

@Composable
fun ShopBannerComponent(banner: ShopBannerType, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The mapping is resolved from the current context's resources on every recomposition, so
    // callers pass only the banner type.
    val bannerInfo = banner.toBannerInfo(context.resources)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.overlayScrim)
            .padding(SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn only when the mapped info has a non-null resource id; otherwise the
        // message starts at the row's padded edge. Its content description is the about_us_banner
        // string for every banner type.
        bannerInfo.icon?.let { info ->
            Icon(
                painter = painterResource(id = info),
                contentDescription = stringResource(R.string.about_us_banner),
                modifier = Modifier.padding(all = SliceTheme.dimens.spacing8),
                tint =  SliceTheme.colors.actionSecondary,
            )
        }
        // The colour is applied by copying the itemLabel17 style rather than through the color
        // parameter.
        Text(
            text = bannerInfo.message,
            style = SliceTheme.typography.itemLabel17.copy(
                color = SliceTheme.colors.actionSecondary,
            ),
        )
    }
}

/**
 * Previews the ShopIsClosed case; the icon and message it shows come from toBannerInfo.
 */
@Preview(showBackground = true)
@Composable
private fun ShopBannerComponentPreview() {
    SliceAppTheme {
        ShopBannerComponent(
            banner = ShopBannerType.ShopIsClosed,
        )
    }
}

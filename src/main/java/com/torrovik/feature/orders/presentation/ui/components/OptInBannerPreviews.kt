/*
 * Shows OptInBanner in a Compose preview with the banner state set to visible.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

@Preview
@Composable
fun optInBannerPreview() {
    // The callback is a no-op, so taps in the preview change nothing.
    OptInBanner(
        optInBannerState = OptInBannerState(
            isVisible = true,
        ),
        turnOnAllPushNotifications = {},
    )
}

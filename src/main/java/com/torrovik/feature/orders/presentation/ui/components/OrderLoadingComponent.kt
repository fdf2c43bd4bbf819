/*
 * Renders a loading spinner with a caption for the orders feature. A design-time preview wraps it
 * in the orders theme.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize

import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
fun OrderLoadingComponent(
    loadingMessage: String,
    modifier: Modifier = Modifier
) {
    // Center arrangement only has an effect when the caller's modifier gives the column more
    // height than the loader needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // A square loader whose sides both come from the theme's spacing48 value, with the message
        // shown in the medium text style.
        Loader(
            size = DpSize(
                SliceTheme.dimens.spacing48,
                SliceTheme.dimens.spacing48
            ),
            loaderText = LoaderText(loadingMessage, LoaderTextStyle.Medium),
            isInverse = false
        )
    }
}

/**
 * Preview only, on a Pixel 4 sized canvas; it is private, so app code cannot call it.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
private fun OrderLoadingComponentPreview() {
    OrdersTheme {
        OrderLoadingComponent(loadingMessage = "Loading Orders")
    }
}

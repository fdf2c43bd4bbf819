/*
 * Draws a centred, pill-shaped grab bar inside a full-width column with vertical padding from the
 * shared spacing scale. The bar's size comes from the orders feature dimensions, and its colour is
 * the black surface tone at 20% opacity, so it stays faint against the content. A private preview
 * renders it inside the orders theme.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
fun OrderDetailsDraggingBarComponent(modifier: Modifier = Modifier) {
    // Filling the width matters: without it the column would shrink to the bar's own size, and
    // centring the bar would have no effect.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(OrdersTheme.dimens.bottomSheetDraggingBar)
                .clip(RoundedCornerShape(100))
                .background(SliceTheme.colors.surfaceBlack.copy(alpha = 0.2f))
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Preview
@Composable
private fun OrderDetailsDraggingBarComponentPreview() {
    OrdersTheme {
        OrderDetailsDraggingBarComponent()
    }
}

/*
 * Draws a divider as an empty `Box` painted in the theme's divider colour. It has no size of its
 * own, so the caller's `modifier` must set its height or width, as the preview does with 8.dp.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
internal fun OrderDetailsDividerComponent(
    modifier: Modifier = Modifier
) {
    // The background is applied after the caller's modifiers, so it fills whatever size they set.
    Box(
        modifier = modifier.background(SliceTheme.colors.divider)
    )
}

@PreviewLightDark
@Composable
private fun OrderDetailsDividerComponentPreview() {
    OrdersTheme {
        Column {
            OrderDetailsDividerComponent(
                modifier = Modifier.height(8.dp)
            )

            // Fills the rest of the preview's height below the divider.
            Spacer(modifier = Modifier.weight(1F))
        }
    }
}

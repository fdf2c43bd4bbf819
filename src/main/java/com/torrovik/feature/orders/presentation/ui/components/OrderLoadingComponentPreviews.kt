/*
 * Previews OrderLoadingComponent under the name "Loading" with a fixed placeholder message.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Loading")
@Composable
fun orderLoadingComponentPreview() {
    OrderLoadingComponent(
        loadingMessage = "Loading message",
    )
}

/*
 * Keeps one reusable lambda that shows the order received confirmation content with a confirm
 * handler that does nothing.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderReceivedConfirmationBottomSheetContentKt` {

    internal val lambda_1: @Composable () -> Unit =
        { OrderReceivedConfirmationBottomSheetContent(onConfirmClick = {}) }
}

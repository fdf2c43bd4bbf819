/*
 * Keeps one reusable lambda that shows the tracking details toolbar with back and more handlers
 * that do nothing.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderTrackingDetailsToolbarKt` {

    internal val lambda_1: @Composable () -> Unit =
        { OrderTrackingDetailsToolbar(onBackClick = {}, onMoreClick = {}) }
}

/*
 * Holds one stored composable lambda that renders OrderDetailsDraggingBarComponent using only its
 * default arguments.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderDetailsDraggingBarComponentKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OrderDetailsDraggingBarComponent()
    }
}

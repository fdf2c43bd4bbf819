package com.torrovik.components.library.bottomsheets

import androidx.compose.runtime.Composable

/**
 * Two fixed content lambdas that differ only in isDeliveryAvailable (true, then false); every
 * callback is an empty lambda, so interactions change nothing.
 */
object `ComposableSingletons$DeliveryOptionsBottomSheetContentKt` {

    internal var lambda_1: @Composable () -> Unit = {
        DeliveryOptionsBottomSheetContent(
            isDeliveryAvailable = true,
            onIconAction = {},
            onDismiss = {},
            onDeliverySelected = {},
            onPickupSelected = {},
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        DeliveryOptionsBottomSheetContent(
            isDeliveryAvailable = false,
            onIconAction = {},
            onDismiss = {},
            onDeliverySelected = {},
            onPickupSelected = {},
        )
    }

}

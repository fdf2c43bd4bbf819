/*
 * Holds one stored composable lambda that renders OrderDetailsNotificationsComponent with a
 * triggerAction that ignores whatever it receives.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderDetailsNotificationsComponentKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OrderDetailsNotificationsComponent(
            triggerAction = { }
        )
    }
}

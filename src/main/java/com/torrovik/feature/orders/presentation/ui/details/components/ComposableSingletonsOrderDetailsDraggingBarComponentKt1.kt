/*
 * Keeps one composable lambda, built once with a fixed key and the tracked flag false, that draws
 * OrderDetailsDraggingBarComponent with all its default arguments.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OrderDetailsDraggingBarComponentKt` {
    internal val lambda_1 = composableLambdaInstance(
        -1838029503, false,
        @Composable {
            OrderDetailsDraggingBarComponent()
        }
    )
}

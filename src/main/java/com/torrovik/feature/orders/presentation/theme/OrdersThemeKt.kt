/*
 * Wraps content in SliceAppTheme and provides a default OrdersDimens through a static composition
 * local, which OrdersTheme.dimens reads.
 */
package com.torrovik.feature.orders.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * Has no usable default, so reading it outside an OrdersTheme provider throws at once instead of
 * yielding wrong sizes.
 */
internal val LocalOrdersDimens: ProvidableCompositionLocal<OrdersDimens> =
    staticCompositionLocalOf { error("No orders dimens provided") }

@Composable
fun OrdersTheme(
    content: @Composable () -> Unit,
) {
    SliceAppTheme {
        CompositionLocalProvider(
            LocalOrdersDimens provides OrdersDimens(),
            content = content
        )
    }
}

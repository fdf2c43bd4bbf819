/*
 * Stores three composable lambdas that render KeepLocalThrivingLoader with a short city name, with
 * null and with a long city name.
 */
package com.torrovik.core.ui.components

import androidx.compose.runtime.Composable

// Preview content for KeepLocalThrivingLoader.
internal object ComposableSingletonsKeepLocalThrivingLoaderKt {
    @JvmField
    val lambda1: @Composable () -> Unit = { KeepLocalThrivingLoader("Palo alto") }

    @JvmField
    val lambda2: @Composable () -> Unit = { KeepLocalThrivingLoader(null) }

    @JvmField
    val lambda3: @Composable () -> Unit = { KeepLocalThrivingLoader("Kleinfeltersville") }
}

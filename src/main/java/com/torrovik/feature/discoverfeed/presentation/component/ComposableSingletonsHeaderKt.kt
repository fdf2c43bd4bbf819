/*
 * Holds one stored composable lambda that calls Header with zero, a fixed SortsState and an empty
 * callback.
 */
package com.torrovik.feature.discoverfeed.presentation.component

import androidx.compose.runtime.Composable
import com.torrovik.feature.discoverfeed.presentation.state.SortsState

object ComposableSingletonsHeaderKt {
    internal val lambda1: @Composable () -> Unit = {
        Header(0, SortsState(true, emptyList(), 1), {})
    }
}

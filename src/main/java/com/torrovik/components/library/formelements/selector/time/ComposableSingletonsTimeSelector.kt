/*
 * Holds two fixed composable lambdas that each render an enabled TimeSelector with the same clock
 * icon. The first shows a title with a subtitle, and the second passes a null subtitle so the
 * no-subtitle layout is shown too.
 */
package com.torrovik.components.library.formelements.selector.time

import androidx.compose.runtime.Composable
import com.torrovik.components.library.R

internal object ComposableSingletonsTimeSelector {

    /**
     * Shared by both lambdas, so the two selectors always show the same icon.
     */
    @Suppress("MagicNumber")
    private val iconRes = R.drawable.acl_ic_time_24

    @Suppress("MagicNumber")
    internal val lambda_1: @Composable () -> Unit = {
        TimeSelector(
            state = TimeSelectorState(
                iconRes = iconRes,
                title = "Schedule order",
                subtitle = "Next available: 7:30 PM",
                enabled = true
            )
        )
    }

    @Suppress("MagicNumber")
    internal val lambda_2: @Composable () -> Unit = {
        TimeSelector(
            state = TimeSelectorState(
                iconRes = iconRes,
                title = "ASAP",
                subtitle = null,
                enabled = true
            )
        )
    }
}

/*
 * Holds the time at which a shop's open or closed state changes, and renders it as "opens at" or
 * "closes at" text. A null time falls back to the undefined-value string.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.shophome.presentation.R

sealed class WorkTimeUI(
    val changesStateAt: String?
) {

    val displayString: String
        @Composable
        get() = stringResource(
            id = when (this) {
                is Closed -> R.string.opens_at
                is Opened -> R.string.closes_at
            },
            changesStateAt ?: stringResource(R.string.undefined_value)
        )

    data class Closed(val until: String?) : WorkTimeUI(until)
    data class Opened(val until: String?) : WorkTimeUI(until)
}

/*
 * Holds two fixed composable lambdas, each drawing a HorizontalLoadingProgressBar with
 * wrap-content width and set positional arguments; they differ only in the size value and the
 * first two colours.
 */
package com.torrovik.components.library.animations

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

internal object ComposableSingletons {
    /**
     * Groups the lambdas for HorizontalLoadingProgressBar, both built once when the object loads.
     */
    object HorizontalLoadingProgressBarKt {
        /**
         * Passes 20.dp and contentDisabled for both of the first colours, with content as the last
         * colour.
         */
        internal val lambda_1: @Composable () -> Unit = {
            HorizontalLoadingProgressBar(
                Modifier.wrapContentWidth(),
                20.dp,
                SliceTheme.colors.contentDisabled,
                SliceTheme.colors.contentDisabled,
                SliceTheme.colors.content
            )
        }
        /**
         * Passes 50.dp and rating8 for both of the first colours, with content as the last colour.
         */
        internal val lambda_2: @Composable () -> Unit = {
            HorizontalLoadingProgressBar(
                Modifier.wrapContentWidth(),
                50.dp,
                SliceTheme.colors.rating8,
                SliceTheme.colors.rating8,
                SliceTheme.colors.content
            )
        }
    }
}

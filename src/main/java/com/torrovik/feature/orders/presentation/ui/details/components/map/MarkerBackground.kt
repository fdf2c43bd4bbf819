/*
 * Holds layout settings for a marker drawn over a background drawable: the drawable and its size,
 * the margin and padding around a child placed inside it, the child's square size, an offset and a
 * z-index. The private constructor limits instances to the two composable factories, large and
 * medium, which differ only in these constant values.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.torrovik.feature.orders.presentation.R

class MarkerBackground private constructor(
    @DrawableRes val background: Int,
    val backgroundSize: DpSize,
    val childMargin: PaddingValues,
    val childPadding: PaddingValues,
    val childSize: DpSize,
    val markerOffset: Offset,
    val zIndex: Float,
) {

    companion object {

        @Composable
        fun large(): MarkerBackground {
            // Large uses a 106 by 144 dp background around a 91 dp square child with 12 dp padding
            // and a 6 dp top margin, an offset y of 0.93 and zIndex 2.
            val backgroundSize = 106.dp
            val childSize = 91.dp

            return MarkerBackground(
                background = R.drawable.bg_marker_large,
                backgroundSize = DpSize(
                    width = backgroundSize,
                    height = 144.dp,
                ),
                childMargin = PaddingValues(
                    top = 6.dp,
                ),
                childPadding = PaddingValues(all = 12.dp),
                childSize = DpSize(
                    width = childSize,
                    height = childSize,
                ),
                markerOffset = Offset(0.5f, 0.93f),
                zIndex = 2.0f,
            )
        }

        @Composable
        fun medium(): MarkerBackground {
            // Medium uses a square 96 dp background around a 56 dp child pushed down by a 16 dp
            // top margin; its zIndex of 3 is above large's 2, and its offset y of 0.55 is lower
            // than large's 0.93.
            val backgroundSize = 96.dp
            val childSize = 56.dp

            return MarkerBackground(
                background = R.drawable.bg_marker_medium,
                backgroundSize = DpSize(
                    width = backgroundSize,
                    height = backgroundSize,
                ),
                childMargin = PaddingValues(
                    top = 16.dp,
                ),
                childPadding = PaddingValues(all = 6.dp),
                childSize = DpSize(
                    width = childSize,
                    height = childSize,
                ),
                markerOffset = Offset(0.5f, 0.55f),
                zIndex = 3.0f,
            )
        }
    }
}

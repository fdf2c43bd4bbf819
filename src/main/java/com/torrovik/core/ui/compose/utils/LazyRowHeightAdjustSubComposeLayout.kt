/*
 * Makes a full-width layout whose height matches the tallest item in a list. Each element is
 * composed and measured without limits only to find that height, and is never placed. The main
 * content is then measured with width capped by the incoming max width and height capped by that
 * tallest height. The layout reports the full max width and the tallest height.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

@Composable
fun LazyRowHeightAdjustSubComposeLayout(
    elements: List<Any>,
    elementContent: @Composable (element: Any) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->

        // Measure every element unconstrained to find the largest size among them
        val placeables = ArrayList<Placeable>()
        // An element may emit several layout nodes; each of them is measured and collected.
        elements.forEach { element ->
            subcompose(element) { elementContent(element) }
                .map { it.measure(Constraints()) }
                .map { placeables.add(it) }
        }

        // For sizes 40x20 and 30x50 this gives 40x50. With an empty list it stays IntSize.Zero, so
        // the main content gets a max height of 0 and the layout is 0 pixels tall.
        val maxDimensions = placeables.fold(IntSize.Zero) { acc, placeable ->
            IntSize(width = max(acc.width, placeable.width), height = max(acc.height, placeable.height))
        }

        val mainContentPlaceables = subcompose("main", content).map { mainContentMeasurable ->
            mainContentMeasurable.measure(
                Constraints(minWidth = 0, maxWidth = constraints.maxWidth, minHeight = 0, maxHeight = maxDimensions.height)
            )
        }

        layout(width = constraints.maxWidth, height = maxDimensions.height) {
            mainContentPlaceables.forEachIndexed { index, placeable ->
                placeable.place(
                    mainContentPlaceables.take(index).sumOf { it.measuredHeight },
                    mainContentPlaceables.take(index).sumOf { it.measuredWidth },
                )
            }
        }
    }
}

/*
 * Renders a single empty 100 by 50 dp box whose outline combines the stroke from
 * SliceBorders.sliceBorder() with the shape from SliceBorders.standardBorderShape().
 */
package com.torrovik.components.library.decorator

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StandardBorderSample() {
    // The column holds one child, so these arrangement and alignment values, which are also
    // Column's defaults, only keep the box at the top-left corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the size modifiers give this empty box its bounds, and the stroke is drawn inside
        // them.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(50.dp)
                .border(
                    border = SliceBorders.sliceBorder(),
                    shape = SliceBorders.standardBorderShape()
                )
        )
    }
}

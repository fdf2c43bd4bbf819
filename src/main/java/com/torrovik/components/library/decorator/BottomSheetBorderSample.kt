/*
 * Draws one empty 100 by 50 dp box outlined with the stroke from SliceBorders.sliceBorder(),
 * following the outline from SliceBorders.bottomSheetBorderShape(), so that pairing can be
 * previewed on its own.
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
fun BottomSheetBorderSample() {
    // Top and Start match Column's defaults, and with a single child they only pin the box to the
    // top-left corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box has no content, so the two size modifiers alone set the area the border is
        // painted inside.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(50.dp)
                .border(
                    border = SliceBorders.sliceBorder(),
                    shape = SliceBorders.bottomSheetBorderShape()
                )
        )
    }
}

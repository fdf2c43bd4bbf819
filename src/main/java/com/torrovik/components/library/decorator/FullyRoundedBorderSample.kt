/*
 * Shows SliceBorders.sliceBorder() drawn along SliceBorders.fullyRoundedBorderShape() on a single
 * empty 150 by 50 dp box.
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
fun FullyRoundedBorderSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This box is wider than the others, at 150 dp rather than 100 dp, while keeping the 50 dp
        // height. With no content, the width and height modifiers alone fix its size, and the
        // border follows the shape inside those bounds.
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(50.dp)
                .border(
                    border = SliceBorders.sliceBorder(),
                    shape = SliceBorders.fullyRoundedBorderShape()
                )
        )
    }
}

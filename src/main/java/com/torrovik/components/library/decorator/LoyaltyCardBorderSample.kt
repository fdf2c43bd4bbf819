/*
 * Previews the loyalty-card border: one empty 100 by 50 dp box outlined with the SliceBorders
 * stroke along SliceBorders.loyaltyCardBorderShape().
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
fun LoyaltyCardBorderSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because the box holds nothing, it has no size of its own. The width and height modifiers
        // set its bounds, and the border modifier paints the stroke inside them along the given
        // shape.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(50.dp)
                .border(
                    border = SliceBorders.sliceBorder(),
                    shape = SliceBorders.loyaltyCardBorderShape()
                )
        )
    }
}

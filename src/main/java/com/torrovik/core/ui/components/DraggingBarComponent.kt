/*
 * Draws a small rounded handle bar, centered horizontally, inside a full-width column with
 * vertical padding, and adds a themed preview.
 */
package com.torrovik.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun DraggingBarComponent(
    modifier: Modifier = Modifier,
    size: DpSize = DpSize(40.dp, 4.dp),
    color: Color = SliceTheme.colors.surfaceBlack.copy(alpha = .2f),
) {
    // The padding sets the gap above and below the bar, and the child's own align overrides the
    // column's Start alignment.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(100))
                .background(color = color)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    SliceAppTheme {
        DraggingBarComponent()
    }
}

/*
 * Draws a small circular badge dot: a white ring around a filled circle in the theme's critical
 * content colour, plus a preview inside the app theme.
 */
package com.torrovik.components.library.images.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun BadgeIndicator(
    modifier: Modifier = Modifier,
) {
    // Modifier order sets the look. The white circle fills the full 10dp. Padding then shrinks the
    // drawing area, so the critical circle is 10 - 2*2 = 6dp wide and leaves a 2dp white ring. The
    // caller's modifier is applied before all of these.
    Box(
        modifier = modifier
            .size(10.dp)
            .background(Color.White, CircleShape)
            .padding(2.dp)
            .background(
                color = SliceTheme.colors.contentCritical,
                shape = CircleShape,
            )
    )
}

@Preview
@Composable
@Suppress("unused")
private fun BadgeIndicatorPreview() {
    SliceAppTheme {
        BadgeIndicator()
    }
}

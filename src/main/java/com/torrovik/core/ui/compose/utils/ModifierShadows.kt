/*
 * Draws a blurred shadow in the shape's outline behind the content, using the platform paint's
 * shadow layer. Radius, offsets and color are converted from Dp and Color to pixels and ARGB.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    shape: Shape,
    radius: Dp,
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp
): Modifier {
    return drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val transparent = Color.Transparent.toArgb()
        // The outline fill is transparent, so only the shadow cast by the shadow layer shows.
        frameworkPaint.color = transparent

        drawContext.canvas.apply {
            // Radius sets the blur size, the offsets shift the shadow, and color tints the shadow
            // rather than the fill.
            frameworkPaint.setShadowLayer(
                radius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                color.toArgb()
            )
            drawOutline(outline, paint)
        }
    }
}

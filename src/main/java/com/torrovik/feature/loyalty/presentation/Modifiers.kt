/*
 * Adds an inner shadow drawn on top of a composable's content. The shape is filled with the shadow
 * colour in an offscreen layer. A shifted, optionally blurred copy of the same shape then erases
 * most of that fill, which leaves a coloured band on the side opposite the offset.
 */
package com.torrovik.feature.loyalty.presentation

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun Modifier.innerShadow(
    shape: Shape,
    color: Color = Color.Black,
    blur: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
) = drawWithContent {
    drawContent()

    val rect = Rect(Offset.Zero, size)
    val paint = Paint()

    paint.color = color
    paint.isAntiAlias = true

    val outline = shape.createOutline(size, layoutDirection, this)

    val canvas = drawContext.canvas

    // The separate layer confines the DST_OUT erase to the shadow fill, so the content drawn
    // earlier stays intact when the layer is restored.
    canvas.saveLayer(rect, paint)

    canvas.drawOutline(outline, paint)

    val pathPaint = paint.asFrameworkPaint()

    pathPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    if (blur.toPx() > 0) {
        pathPaint.maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }

    paint.color = Color.Black

    // Spread adds to the offset's magnitude; for example, offsetX -4px with spread 2px shifts the
    // eraser by -6px. A zero offset is treated as positive.
    canvas.translate(
        offsetX.toPx() + if (offsetX.toPx() < 0) -spread.toPx() else spread.toPx(),
        offsetY.toPx() + if (offsetY.toPx() < 0) -spread.toPx() else spread.toPx()
    )

    canvas.drawOutline(outline, paint)

    canvas.restore()
}

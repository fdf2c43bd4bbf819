/*
 * Draws a tooltip container with a small triangular pointer painted behind its content at a
 * caller-given horizontal pixel offset. The pointer sits above the top edge or below the bottom
 * edge, depending on the alignment. Dp inputs are converted to pixels during composition and
 * captured in a remembered draw lambda that drawBehind runs on each draw pass. The Box only places
 * the content at its top start. The two previews show both orientations over a rounded background
 * of matching colour.
 */
package com.torrovik.components.library.status.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme

@Composable
fun TooltipBubble(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowHeight: Dp,
    arrowPositionX: Float,
    arrowColor: Color,
    arrowCornerRadius: Dp,
    arrowCornerPathEffectRadius: Dp,
    content: @Composable () -> Unit,
) {
    // The draw lambda works in pixels, so each Dp is converted with the current density before it
    // is captured.
    val arrowHeightPx = with(LocalDensity.current) { arrowHeight.toPx() }
    val arrowCornerRadiusPx = with(LocalDensity.current) { arrowCornerRadius.toPx() }
    val arrowCornerPathEffectRadiusPx = with(LocalDensity.current) { arrowCornerPathEffectRadius.toPx() }

    // Keyed on all six captured values, so the lambda is rebuilt only when one of them changes,
    // and drawBehind otherwise receives the same instance.
    val drawArrow: DrawScope.() -> Unit = remember(
        arrowCornerPathEffectRadiusPx, arrowCornerRadiusPx, arrowColor, arrowPositionX, alignment, arrowHeightPx
    ) {
        drawArrow@{
            // arrowPositionX is in pixels, not dp; zero or a negative value draws nothing, so it
            // cannot place an arrow at the very left edge.
            if (arrowPositionX <= 0) return@drawArrow
            // Every alignment other than TopCenter takes the bottom-pointing branch.
            val isTopCenter = alignment == TooltipAlignment.TopCenter

            val path = Path()
            if (isTopCenter) {
                // With arrowHeight 6.dp and arrowCornerRadius 3.dp, the base lies 1.5dp below the
                // top edge and spans 12dp centred on arrowPositionX, so the apex ends 4.5dp above
                // the edge.
                val position = Offset(arrowPositionX, arrowCornerRadiusPx / 2)

                with(path) {
                    moveTo(position.x, position.y)
                    // The path runs from the base centre to the left corner, up to the apex, to
                    // the right corner and back, giving a triangle twice arrowHeight wide.
                    lineTo(
                        x = position.x - arrowHeightPx,
                        y = position.y,
                    )
                    lineTo(
                        x = position.x,
                        y = position.y - arrowHeightPx,
                    )
                    lineTo(
                        x = position.x + arrowHeightPx,
                        y = position.y,
                    )
                    lineTo(position.x, position.y)
                }
            } else {
                // drawContext.size is the size of the area drawBehind draws into, so the base sits
                // half the corner radius above its bottom edge.
                val yPosition = drawContext.size.height - arrowCornerRadiusPx / 2
                val position = Offset(arrowPositionX, yPosition)

                with(path) {
                    moveTo(position.x, position.y)
                    // This mirrors the top branch: right corner, apex below the base, left corner,
                    // then back to the base centre.
                    lineTo(
                        x = position.x + arrowHeightPx,
                        y = position.y
                    )
                    lineTo(
                        x = position.x,
                        y = position.y + arrowHeightPx
                    )
                    lineTo(
                        x = position.x - arrowHeightPx,
                        y = position.y
                    )
                    lineTo(position.x, position.y)
                }
            }

            // Fill the arrow, then stroke it with a corner path effect to round its tips.
            drawPath(
                path = path,
                color = arrowColor
            )
            // The stroke width equals arrowCornerRadiusPx, so the stroked outline reaches half
            // that width beyond the filled triangle on every side.
            drawPath(
                path = path,
                color = arrowColor,
                style = Stroke(
                    width = arrowCornerRadiusPx,
                    pathEffect = PathEffect.cornerPathEffect(
                        radius = arrowCornerPathEffectRadiusPx
                    )
                )
            )
            path.close()
        }
    }

    // drawBehind is appended after the caller's modifier, so the arrow coordinates are relative to
    // the area left after any padding the caller applied, and drawing outside that area is not
    // clipped here.
    Box(
        modifier = modifier
            .drawBehind(drawArrow),
        contentAlignment = Alignment.TopStart,
    ) {
        // Content is placed at the top start; centring is left to the content's own modifiers.
        content()
    }
}

/**
 * The arrow colour matches the white background, so the pointer reads as part of the bubble; 74f
 * is in pixels.
 */
@Preview(device = Devices.PIXEL)
@Composable
private fun TooltipBubbleTopCenterPreview() {
    SliceAppTheme {
        TooltipBubble(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 8.dp, horizontal = 18.dp)
                .defaultMinSize(minWidth = 136.dp),
            alignment = TooltipAlignment.TopCenter,
            arrowHeight = 6.dp,
            arrowCornerRadius = 3.dp,
            arrowCornerPathEffectRadius = 1.dp,
            arrowPositionX = 74f,
            arrowColor = Color.White,
            content = {
                Text(
                    modifier = Modifier
                        .wrapContentSize(),
                    text = "Today 2:40-5:10pm",
                    color = Color.DarkGray,
                    textAlign = TextAlign.Center,
                )
            }
        )
    }
}

/**
 * statusBarsPadding leaves room above the bubble, and the full-width text centres itself inside
 * the padded area while the arrow points down.
 */
@Preview(device = Devices.PIXEL)
@Composable
private fun TooltipBubbleBottomCenterPreview() {
    SliceAppTheme {
        TooltipBubble(
            modifier = Modifier
                .statusBarsPadding()
                .background(
                    color = Color.DarkGray,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 8.dp, horizontal = 18.dp)
                .defaultMinSize(minWidth = 136.dp),
            alignment = TooltipAlignment.BottomCenter,
            arrowHeight = 6.dp,
            arrowCornerRadius = 3.dp,
            arrowCornerPathEffectRadius = 1.dp,
            arrowPositionX = 74f,
            arrowColor = Color.DarkGray,
            content = {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = "Today 2:40-5:10pm",
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }
        )
    }
}

/*
 * Draws text that shrinks its font in fixed steps until the text fits or reaches a minimum size.
 * Each layout result is checked for visual overflow. An overflow lowers the size state, which
 * recomposes Text and lays it out again. A fit, or reaching the minimum, marks the text ready.
 * Drawing is skipped until then, so the larger sizes tried along the way are not painted.
 */
package com.torrovik.components.library.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every parameter except fontSizeRange goes straight to Text. There is no fontSize parameter
 * because the range controls the size.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) {

    // Starts at the largest size, again for each new text. Each shrink writes this state, which
    // recomposes Text and runs another layout pass.
    var fontSizeValue by remember(text) { mutableStateOf(fontSizeRange.max.value) }
    // This flag resets to false for each new text, so a new string stays hidden until its own size
    // settles.
    var readyToDraw by remember(text) { mutableStateOf(false) }

    // Shrinks the font by one step per layout pass while the text overflows, down to the minimum size;
    // drawing is held back until the size has settled.
    val onTextLayout = remember(fontSizeRange, text) {
        { result: TextLayoutResult ->
            if (result.hasVisualOverflow && fontSizeValue > fontSizeRange.min.value) {
                // With max 20, step 2 and min 12, overflowing text goes through 20, 18, 16, 14 and
                // then 12, using one layout pass for each step.
                val newFontSize = fontSizeValue - fontSizeRange.step.value
                // The size is clamped to the minimum instead of stepping below it. The text is
                // marked ready at once because no smaller size is tried, and any remaining
                // overflow is handled by the overflow parameter.
                if (newFontSize <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    readyToDraw = true
                } else {
                    fontSizeValue = newFontSize
                }
            } else {
                // This branch runs when the text fits, or when it is already at the minimum and
                // still overflows.
                readyToDraw = true
            }
        }
    }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent still measures and places the text, so its space is reserved
            // while nothing is painted.
            if (readyToDraw) {
                drawContent()
            }
        },
        color = color,
        fontSize = fontSizeValue.sp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

package com.torrovik.core.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/**
 * Annotation tag name used to mark text for underlining.
 */
private const val TAG = "Underlined"

/**
 * Renders text segment with underlined the part that is wrapped by `underlinedText`,
 * underlining is performed by drawing a drawable image below the specified text line.
 * Works across line breaks.
 *
 * @param text The full text to display.
 * @param underlinedText The substring of [text] that should be underlined with a custom underline.
 * @param textStyle text style.
 * @param drawableResId Resource ID of the drawable image to use as underline decoration.
 * @param modifier Modifier to be applied.
 * @param imageOffset Vertical offset to adjust the image position relative to the underlined text bottom.
 */
@Composable
fun TextWithImageUnderlining(
    text: String,
    underlinedText: String,
    textStyle: TextStyle,
    drawableResId: Int,
    modifier: Modifier = Modifier,
    imageOffset: Dp = 0.dp,
) {
    val annotatedText = prepareAnnotatedText(text, underlinedText)
    val context = LocalContext.current
    // Holds the current draw lambda as state, so replacing it after layout invalidates drawBehind;
    // until the first layout it draws nothing.
    val drawableRef = remember { mutableStateOf<(DrawScope) -> Unit>({}) }
    // drawBehind paints under the glyphs, so an image raised by imageOffset is overlapped by the
    // text rather than covering it.
    val drawModifier = modifier.drawBehind { drawableRef.value(this) }

    // onTextLayout is recalculated when inputs change, so we only store the lambda
    // needed for actual drawing.
    val onTextLayout = remember(
        annotatedText,
        context,
        drawableResId,
        imageOffset,
    ) {
        { layoutResult: TextLayoutResult ->
            drawableRef.value = { scope: DrawScope ->
                val bounds = getTextBounds(layoutResult, annotatedText)
                bounds.forEach { rect ->
                    val adjustedRect = rect.copy(
                        top = rect.bottom - with(scope) { imageOffset.toPx() },
                    )

                    val originalDrawable = context.getDrawable(drawableResId)

                    if (originalDrawable != null) {
                        // Only the width is given, so the image is stretched to the rect width and
                        // keeps the drawable's intrinsic height.
                        val bitmap = originalDrawable.toBitmap(
                            width = adjustedRect.width.toInt(),
                        )
                        val imageBitmap = bitmap.asImageBitmap()

                        // With imageOffset 4.dp at density 2, the image top sits 8px above the
                        // line bottom; with 0.dp it hangs just below the line.
                        scope.drawImage(
                            image = imageBitmap,
                            topLeft = adjustedRect.topLeft,
                        )
                    }
                }
            }
        }
    }

    // Centered lines start at different x positions, which is why bounds use getLineLeft and
    // getLineRight rather than 0 and the text width.
    Text(
        text = annotatedText,
        style = textStyle,
        modifier = drawModifier,
        textAlign = TextAlign.Center,
        onTextLayout = onTextLayout,
    )
}

/**
 * Prepares an AnnotatedString by marking a substring for underlining.
 *
 * @param text The full text to display.
 * @param underlinedText The substring of [text] that should be marked with [TAG].
 * @return An AnnotatedString with the specified substring annotated for underlining.
 */
private fun prepareAnnotatedText(
    text: String,
    underlinedText: String,
): AnnotatedString {
    // Lazy sequence of the parts around the delimiter.
    val parts = text.splitToSequence(underlinedText, limit = 2)
    if (!text.contains(underlinedText)) return AnnotatedString(text)

    // With exactly one occurrence of underlinedText this rebuilds text unchanged, and only that
    // occurrence carries the annotation.
    return buildAnnotatedString {
        // Text before the underlined portion
        append(parts.first())

        // Mark the underlined portion with annotation for identification during text layout
        val index = pushStringAnnotation(tag = TAG, annotation = "")
        // finally closes the annotation even if append throws, so the builder's annotation stack
        // stays balanced.
        try {
            append(underlinedText)
        } finally {
            pop(index)
        }

        // Text after the underlined portion
        append(parts.last())
    }
}

/**
 * Extracts bounding rectangles for the underlined text substring.
 *
 * This function calculates the bounding boxes of the text annotated with [TAG].
 *
 * @param layoutResult The text layout information providing glyph positions and line metrics.
 * @param annotatedText The full annotated text containing the underlined portion.
 * @return A list of [Rect] objects, each representing the bounding box of the underlined text
 * on a single line. Empty list if no annotation is found.
 */
private fun getTextBounds(
    layoutResult: TextLayoutResult,
    annotatedText: AnnotatedString,
): List<Rect> {
    // Find the annotation range for the underlined portion
    val annotationRange = annotatedText
        .getStringAnnotations(tag = TAG, start = 0, end = annotatedText.length)
        .firstOrNull() ?: return emptyList()

    val startLine = layoutResult.getLineForOffset(offset = annotationRange.start)
    // The annotation end is exclusive; when the underlined part ends at a line break, this offset
    // can fall on the next line.
    val endLine = layoutResult.getLineForOffset(offset = annotationRange.end)
    // One rect per line the annotation touches, so the underline follows the text across wraps.
    return (startLine..endLine).map { line ->
        val lineTop = layoutResult.getLineTop(lineIndex = line)
        val lineBottom = layoutResult.getLineBottom(lineIndex = line)
        val left = if (line == startLine) {
            layoutResult.getHorizontalPosition(offset = annotationRange.start, usePrimaryDirection = true)
        } else {
            layoutResult.getLineLeft(lineIndex = line)
        }
        val right = if (line == endLine) {
            // At the exclusive end offset this is the right edge of the last underlined glyph. On
            // a line reached only through that offset, it equals the line start, and the
            // zero-width filter drops it.
            layoutResult.getHorizontalPosition(offset = annotationRange.end, usePrimaryDirection = true)
        } else {
            layoutResult.getLineRight(lineIndex = line)
        }
        Rect(left, lineTop, right, lineBottom)
    }.filter { rect ->
        // Filter out zero-width rects
        rect.width > 0
    }
}

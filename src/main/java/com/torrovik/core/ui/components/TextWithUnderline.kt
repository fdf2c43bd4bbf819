/*
 * Draws a drawable image under the last line of text covered by a tagged string annotation. When
 * the text is laid out, the code finds the first annotation with the given tag and takes the
 * on-screen boxes for its range. It then stores a drawing lambda in remembered state, and
 * drawBehind runs that lambda on every draw. Before the first layout the lambda is empty, so
 * nothing is drawn under the text.
 */
package com.torrovik.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.torrovik.components.library.images.icon.ThemePreviews
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.core.ui.compose.utils.getBoundingBoxes

private fun getTextBounds(
    textLayoutResult: TextLayoutResult,
    annotatedText: AnnotatedString,
    annotationTag: String,
): List<Rect> {
    // Only the first annotation carrying the tag is used. If there is none, the empty list means
    // no underline is drawn.
    val annotation = annotatedText.getStringAnnotations(
        tag = annotationTag,
        start = 0,
        end = annotatedText.length,
    ).firstOrNull() ?: return emptyList()

    // Each remaining box has a nonzero width. This also keeps the width converted to a bitmap
    // width in TextWithUnderline from being zero.
    return textLayoutResult.getBoundingBoxes(annotation.start, annotation.end)
        .filter { it.width > 0f } // hack to filter vertical gaps like \n
}

@Composable
fun TextWithUnderline(
    annotatedText: AnnotatedString,
    underlineAnnotationTag: String,
    textStyle: TextStyle,
    @DrawableRes underlineIcon: Int,
    modifier: Modifier = Modifier,
    underlineOffset: TextUnit = 8.sp.nonScaledSp,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The offset is converted with the current density. It sets both how far above the box's
    // bottom the image starts and the height of its drawing rectangle.
    val underlineOffsetPx = with(density) { underlineOffset.toPx() }

    // Assigning a new lambda from onTextLayout is a state write read inside drawBehind, so the
    // underline is redrawn after each layout.
    var lastUnderlinePosition: (DrawScope.() -> Unit) by remember { mutableStateOf<DrawScope.() -> Unit>({}) }

    Text(
        text = annotatedText,
        modifier = modifier.drawBehind { lastUnderlinePosition() },
        style = textStyle,
        textAlign = TextAlign.Center,
        onTextLayout = {
            val bounds = getTextBounds(it, annotatedText, underlineAnnotationTag)
            lastUnderlinePosition = {
                bounds.lastOrNull()?.let {
                    // The rectangle keeps the box's left, right and bottom edges and moves its top
                    // up by the offset. For example, with bottom 100px and offset 24px, top
                    // becomes 76px.
                    val linePosition = it.copy(
                        top = it.bottom - underlineOffsetPx,
                    )
                    // The bitmap is as wide as the box, with the fractional part dropped. If the
                    // drawable cannot be loaded, nothing is drawn.
                    context.getDrawable(underlineIcon)?.toBitmap(width = linePosition.width.toInt())
                        ?.asImageBitmap()?.let {
                            drawImage(it, linePosition.topLeft)
                        }
                }
            }
        },
    )
}

@ThemePreviews
@Composable
private fun TextWithUnderlinePreview() {
    SliceAppTheme {
        val annotationTag = "annotationTag"

        TextWithUnderline(
            annotatedText = buildAnnotatedString {
                append("Pay with ")

                pushStringAnnotation(annotationTag, "annotation")
                append("GPay")
                pop()
            },
            underlineAnnotationTag = annotationTag,
            textStyle = SliceTheme.typography.body15,
            underlineIcon = R.drawable.slice_dash,
        )
    }
}

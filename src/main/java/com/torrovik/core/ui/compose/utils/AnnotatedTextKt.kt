/*
 * Renders a string with extra styling on chosen substrings by building an AnnotatedString and
 * showing it through Text. The AnnotatedText composable filters the requested spans, then calls
 * the addStyle builder extension for each one. That call runs once for a first-match span, or
 * repeatedly when styleAllOccurrences is set, feeding each returned end index back in as the next
 * search start until null comes back. The base textStyle covers the whole text, and each span
 * layers its own SpanStyle over its range. A preview renders the sample cases from previewValues.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun AnnotatedText(
    text: String,
    textStyle: TextStyle,
    annotatedTexts: List<AnnotatedText>,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // The full text is appended first, so the style ranges added below index into exactly this
    // string.
    val annotatedString = with(AnnotatedString.Builder()) {
        append(text)

        val textToAnnotate = annotatedTexts
            .filter {
                // Empty targets are dropped because indexOf of an empty string returns the start
                // index itself, which gives a zero-length range; the all-occurrences loop would
                // then never advance.
                it.text.isNotEmpty()
            }.filter {
                // Targets that never appear are skipped, as in the "not found" preview case; the
                // remaining spans keep their list order.
                text.contains(it.text)
            }

        for (span in textToAnnotate) {
            if (span.styleAllOccurrences) {
                // Example for "Some styled text being styled more than once" with "styled": a
                // search from 0 finds 5 and returns 11; a search from 11 finds 23 and returns 29;
                // a search from 29 finds nothing and returns null, which ends the loop.
                var annotatedTextStartIndex: Int? = 0
                while (annotatedTextStartIndex != null) {
                    annotatedTextStartIndex = addStyle(
                        textToAnnotate = text,
                        span = span,
                        startIndex = annotatedTextStartIndex,
                    )
                }
            } else {
                // Only the first match is styled, and the returned index is not needed.
                addStyle(
                    textToAnnotate = text,
                    span = span,
                )
            }
        }
        toAnnotatedString()
    }

    // textStyle is the base for every character, and the span styles added above apply over it on
    // their ranges.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        textAlign = textAlign,
    )
}

/**
 * Styles the first occurrence of [span] at or after [startIndex].
 * Returns the index right after the styled range, or null if none was found.
 */
@Composable
private fun AnnotatedString.Builder.addStyle(
    textToAnnotate: String,
    span: AnnotatedText,
    startIndex: Int = 0,
): Int? {
    // Case-sensitive search that starts at startIndex; -1 means there is no further match.
    val annotatedTextStartIndex = textToAnnotate.indexOf(
        string = span.text,
        startIndex = startIndex,
    )

    if (annotatedTextStartIndex == -1) {
        return null
    }

    // The end is exclusive, so it is also where the next search begins, which keeps repeated
    // matches from overlapping.
    val annotatedTextEndIndex = annotatedTextStartIndex + span.text.length
    // Only colour, size, weight, family and decoration are copied from the span's TextStyle, so
    // its other properties have no effect on the styled range.
    addStyle(
        style = SpanStyle(
            color = span.textStyle.color,
            fontSize = span.textStyle.fontSize,
            fontWeight = span.textStyle.fontWeight,
            fontFamily = span.textStyle.fontFamily,
            textDecoration = span.textStyle.textDecoration,
        ),
        start = annotatedTextStartIndex,
        end = annotatedTextEndIndex,
    )

    return annotatedTextEndIndex
}

@Preview(
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun AnnotatedTextPreview() {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(SliceTheme.colors.surface)
                .padding(SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each sample is drawn in turn, top to bottom, in the column.
            previewValues().forEach { previewValue ->
                AnnotatedText(
                    text = previewValue.text,
                    textStyle = previewValue.textStyle,
                    annotatedTexts = previewValue.annotatedTexts,
                )
            }
        }
    }
}

@Composable
internal fun previewValues() = listOf(
    AnnotatedTextPreview(
        text = "Some non styled text",
        textStyle = SliceTheme.typography.body13,
        annotatedTexts = emptyList(),
    ),
    AnnotatedTextPreview(
        text = "Some styled text with missing",
        textStyle = SliceTheme.typography.body13,
        annotatedTexts = listOf(
            AnnotatedText(
                text = "not found",
                textStyle = SliceTheme.typography.itemLabel13,
            ),
        ),
    ),
    AnnotatedTextPreview(
        text = "Some styled text",
        textStyle = SliceTheme.typography.body13,
        annotatedTexts = listOf(
            AnnotatedText(
                text = "styled",
                textStyle = SliceTheme.typography.body13.copy(
                    textDecoration = TextDecoration.LineThrough,
                ),
            ),
        ),
    ),
    AnnotatedTextPreview(
        text = "Some styled text being styled once",
        textStyle = SliceTheme.typography.body13,
        annotatedTexts = listOf(
            AnnotatedText(
                text = "styled",
                textStyle = SliceTheme.typography.itemLabel13,
            ),
        ),
    ),
    AnnotatedTextPreview(
        text = "Some styled text being styled more than once",
        textStyle = SliceTheme.typography.body13,
        annotatedTexts = listOf(
            AnnotatedText(
                text = "styled",
                textStyle = SliceTheme.typography.body17.copy(
                    color = SliceTheme.colors.contentSubtle,
                    textDecoration = TextDecoration.Underline,
                ),
                styleAllOccurrences = true,
            ),
            AnnotatedText(
                text = "once",
                textStyle = SliceTheme.typography.body13.copy(
                    color = Color.Blue,
                ),
            ),
        ),
    ),
)

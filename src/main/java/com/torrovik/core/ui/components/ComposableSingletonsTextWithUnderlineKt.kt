/*
 * Builds a stacked annotated headline and renders it with TextWithUnderline, passing the tag, a
 * headline style and an underline drawable. The text runs in order: the first line, a small spacer
 * paragraph, the tagged city name, a larger spacer paragraph, then the last line.
 */
package com.torrovik.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.R

// Preview content for TextWithUnderline.
@OptIn(ExperimentalTextApi::class)
internal object ComposableSingletonsTextWithUnderlineKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val tag = "PreviewTag"
        val builder = buildAnnotatedString {
            append("THANK YOU FOR KEEPING")
            // Wrapping the space in a ParagraphStyle makes it its own paragraph, so it becomes a
            // blank line whose height follows this spacing-sized font, not the body text.
            withStyle(style = ParagraphStyle()) {
                // The Dp's number is reused as an sp value, so a spacing of 4 dp would give a 4 sp
                // font.
                withStyle(style = SpanStyle(fontSize = SliceTheme.dimens.spacing4.value.sp)) {
                    append(" ")
                }
            }
            withStyle(style = SpanStyle(fontSize = SliceTheme.typography.headline26.fontSize)) {
                // Only this range carries the tag that is passed below, so it is the one span that
                // can be found by that tag.
                withAnnotation(tag = tag, annotation = "") {
                    append("PALO ALTO")
                }
            }
            withStyle(style = ParagraphStyle()) {
                withStyle(style = SpanStyle(fontSize = SliceTheme.dimens.spacing8.value.sp)) {
                    append(" ")
                }
            }
            append("THRIVING!")
        }
        TextWithUnderline(
            builder,
            tag,
            SliceTheme.typography.headline18,
            R.drawable.keep_local_thriving_city_underline
        )
    }
}

/*
 * Draws the snackbar as a fixed-height, rounded white card with caller-supplied icon content
 * followed by the message. The message is read as HTML and turned into an AnnotatedString, where
 * styled markup becomes medium-weight text, and it is cut off with an ellipsis after two lines.
 * Spacing, colors, elevation and type all come from SliceTheme.
 */
package com.torrovik.components.library.snackbar

import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.torrovik.components.library.theme.SliceTheme

/**
 * The icon lambda runs inside the row, so it can use RowScope modifiers such as weight or align.
 */
@Composable
internal fun SliceSnackbarBase(
    snackbarData: SnackbarData,
    iconContent: @Composable RowScope.() -> Unit,
) {
    Snackbar(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .height(SliceTheme.dimens.snackbar.height)
            .fillMaxWidth(),
        shape = RoundedCornerShape(SliceTheme.dimens.snackbar.cornerRadius),
        backgroundColor = SliceTheme.colors.surfaceWhite,
        elevation = SliceTheme.elevations.shadowLevel4,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes first, and the text's start padding keeps the message apart from it.
            iconContent()
            Text(
                text = snackbarData.message.mapToAnnotatedString(),
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing12,
                        end = SliceTheme.dimens.spacing16,
                    ),
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.body13,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

private fun String.mapToAnnotatedString(): AnnotatedString {
    // Wrapping the message in a left-to-right paragraph fixes its direction. Compact mode
    // separates block elements with single newlines.
    val spanned: Spanned = HtmlCompat.fromHtml(
        """<p dir="ltr">${this}</p>""",
        HtmlCompat.FROM_HTML_MODE_COMPACT,
    )
    // Every StyleSpan, bold or italic alike, becomes a W500 range at the same offsets. For
    // example, "Saved <b>2 items</b>" gives one range from 6 to 13.
    val ranges: List<AnnotatedString.Range<SpanStyle>> = spanned.getSpans(
        0,
        spanned.length,
        StyleSpan::class.java,
    ).map { span ->
        AnnotatedString.Range(
            item = SpanStyle(fontWeight = FontWeight.W500),
            start = spanned.getSpanStart(span),
            end = spanned.getSpanEnd(span),
        )
    }
    // Trimming drops the newline that the paragraph leaves at the end, so it does not use up one
    // of the two allowed lines.
    return AnnotatedString(spanned.toString().trim(), ranges)
}

/*
 * Maps the surrounding text style and the Material colour scheme onto the markdown library's
 * colours and typography, then hands rendering to its Markdown composable together with the SDK's
 * own annotator and component set.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography

/**
 * Renders markdown content with the SDK's markdown components and annotator. Every text element
 * takes the current LocalTextStyle, so a caller styles the markdown by providing that; links are
 * underlined in the theme's primary colour.
 */
@Composable
internal fun DefaultMarkdownRoot(content: String, modifier: Modifier = Modifier) {
    // Reading it here ties the markdown to whatever style the caller provides. Headings, lists,
    // quotes, tables and paragraphs all share it, so an h1 is drawn like body text.
    val textStyle = LocalTextStyle.current
    val colors = MaterialTheme.colorScheme
    // Code blocks and inline code keep the same size and colour and only switch to a monospace
    // family.
    val codeStyle = textStyle.copy(fontFamily = FontFamily.Monospace)
    // If the provided style has no colour (Color.Unspecified), takeOrElse falls back to onSurface;
    // code blocks and inline code both sit on surfaceVariant.
    Markdown(
        content = content,
        colors = DefaultMarkdownColors(
            text = textStyle.color.takeOrElse { colors.onSurface },
            codeBackground = colors.surfaceVariant,
            inlineCodeBackground = colors.surfaceVariant,
            dividerColor = colors.outline,
            tableBackground = colors.surface,
        ),
        typography = DefaultMarkdownTypography(
            h1 = textStyle, h2 = textStyle, h3 = textStyle, h4 = textStyle, h5 = textStyle, h6 = textStyle,
            text = textStyle, code = codeStyle, inlineCode = codeStyle, quote = textStyle,
            paragraph = textStyle, ordered = textStyle, bullet = textStyle, list = textStyle,
            textLink = TextLinkStyles(SpanStyle(color = colors.primary, textDecoration = TextDecoration.Underline)),
            table = textStyle,
        ),
        modifier = modifier,
        annotator = internalMarkdownAnnotator(),
        components = internalMarkdownComponents(),
    )
}

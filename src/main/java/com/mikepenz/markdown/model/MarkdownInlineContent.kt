/*
 * Exposes a composable factory that wraps an image map, empty by default, as inline Markdown
 * content.
 */
package com.mikepenz.markdown.model

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable

@Composable
public fun markdownInlineContent(
    images: Map<String, InlineTextContent> = emptyMap(),
): MarkdownInlineContent = DefaultMarkdownInlineContent(images)

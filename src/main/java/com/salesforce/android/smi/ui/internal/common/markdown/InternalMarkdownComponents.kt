/*
 * Builds two component sets for the markdown renderer: a full one that only swaps in the custom
 * table, and a reduced one that renders block elements as plain text.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import com.mikepenz.markdown.compose.components.CurrentComponentsBridge
import com.mikepenz.markdown.compose.components.MarkdownComponents
import com.mikepenz.markdown.compose.components.markdownComponents

/**
 * All other components stay at the library's defaults.
 */
internal fun internalMarkdownComponents(): MarkdownComponents = markdownComponents(
    table = CustomMarkdownComponents.table,
)

/**
 * Every block kind, including headings, lists, code, quotes, images and tables, uses the text
 * component, so their content shows as plain text. Only paragraphs keep the paragraph component,
 * and no custom component is supplied.
 */
internal fun internalLocalMarkdownComponents(): MarkdownComponents = markdownComponents(
    text = CurrentComponentsBridge.text,
    eol = CustomMarkdownComponents.ignored, // end-of-line elements render nothing
    codeBlock = CurrentComponentsBridge.text,
    codeFence = CurrentComponentsBridge.text,
    heading1 = CurrentComponentsBridge.text,
    heading2 = CurrentComponentsBridge.text,
    heading3 = CurrentComponentsBridge.text,
    heading4 = CurrentComponentsBridge.text,
    heading5 = CurrentComponentsBridge.text,
    heading6 = CurrentComponentsBridge.text,
    setextHeading1 = CurrentComponentsBridge.text,
    setextHeading2 = CurrentComponentsBridge.text,
    blockQuote = CurrentComponentsBridge.text,
    paragraph = CurrentComponentsBridge.paragraph,
    orderedList = CurrentComponentsBridge.text,
    unorderedList = CurrentComponentsBridge.text,
    image = CurrentComponentsBridge.text,
    horizontalRule = CurrentComponentsBridge.text,
    table = CurrentComponentsBridge.text,
    checkbox = CurrentComponentsBridge.text,
    custom = null,
)

package com.salesforce.android.smi.ui.internal.common.markdown.components

import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.MarkdownTable

/**
 * The table of a markdown message, drawn in the table style of the message's typography.
 */
@Composable
internal fun InternalMarkdownTable(model: MarkdownComponentModel) {
    MarkdownTable(
        content = model.content,
        node = model.node,
        style = model.typography.table,
    )
}

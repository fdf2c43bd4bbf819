package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownTable

/**
 * Shared component lambdas. ignored replaces elements whose output should be dropped entirely.
 */
internal object CustomMarkdownComponents {
    /**
     * Override the table component with our custom implementation.
     */
    val table: @Composable (MarkdownComponentModel) -> Unit = { InternalMarkdownTable(it) }

    /**
     * Produces an empty composable to skip rendering certain elements.
     */
    val ignored: @Composable (MarkdownComponentModel) -> Unit = {}
}

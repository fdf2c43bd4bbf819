package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

/**
 * The view components the messaging UI draws with; callers may swap them on [UIClient].
 */
public class ViewComponents {
    /**
     * Draws markdown content (a terms-and-conditions label, for one); the SDK's own component
     * draws it with [default].
     */
    @Composable
    public fun MarkdownContent(content: String, default: @Composable () -> Unit) {
        default()
    }

    public companion object {
        /** The SDK's own components. */
        public val default: ViewComponents = ViewComponents()
    }
}

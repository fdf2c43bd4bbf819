/*
 * Supplies sample error states for the preview.
 */
package com.torrovik.core.ui.components.error

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

@Suppress("unused")
class ErrorStatePreviewProvider : PreviewParameterProvider<ErrorState> {
    /**
     * The long text sample checks that wrapping leaves the link visible.
     */
    override val values: Sequence<ErrorState> = listOf(
        ErrorState("Some error text", "Retry"),
        ErrorState("Long long long long long long long error text", "Try again")
    )
        .asSequence()
}

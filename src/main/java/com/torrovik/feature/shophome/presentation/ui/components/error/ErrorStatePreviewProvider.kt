/*
 * Supplies two sample error states to the component's preview: a short one, and a long one that
 * shows the text wrapping beside the button.
 */
package com.torrovik.feature.shophome.presentation.ui.components.error

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

internal class ErrorStatePreviewProvider : PreviewParameterProvider<ErrorState> {
    override val values: Sequence<ErrorState> = listOf(
        ErrorState("Some error text", "Retry"),
        ErrorState(
            "Long long long long long long long error text",
            "Try again"
        )
    ).asSequence()
}

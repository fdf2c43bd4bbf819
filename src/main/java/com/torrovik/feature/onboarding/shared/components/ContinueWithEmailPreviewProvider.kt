/*
 * Supplies the two preview states, the light default first and then the dark one.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ContinueWithEmailPreviewProvider : PreviewParameterProvider<ContinueWithEmailButtonState> {
    /**
     * The getter builds a new sequence on each read, and its order sets the order of the previews.
     */
    override val values: Sequence<ContinueWithEmailButtonState>
        get() = sequenceOf(
            ContinueWithEmailButtonState(),
            ContinueWithEmailButtonState(isLight = false)
        )
}

/*
 * Gives Compose previews both guest states, true and false, so each variant renders.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GuestStateProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}

/*
 * Holds a composable lambda that renders TermsOfUseMessage at full width, padded vertically by the
 * theme's spacing48.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTermsOfUseMessageKt {
    /**
     * Initialised once as a property of an object, so every reference shares this same lambda
     * instance.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            TermsOfUseMessage(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = SliceTheme.dimens.spacing48),
                onClick = { },
            )
        }
}

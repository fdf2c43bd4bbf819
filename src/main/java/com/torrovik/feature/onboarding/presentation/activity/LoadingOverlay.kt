/*
 * Defines a composable lambda with an AnimatedVisibilityScope receiver, so it can only be used as
 * AnimatedVisibility content, which decides when it enters and leaves. A Box fills the screen,
 * paints the theme's scrim colour and centres a Loader with a localized label. The interaction
 * source is remembered so it stays the same across recompositions, and the null indication means
 * taps show no ripple.
 */
package com.torrovik.feature.onboarding.presentation.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

// Full-screen scrim with a loader; swallows clicks so the content below stays inert while loading.
internal val loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
            .background(SliceTheme.colors.overlayScrim),
        contentAlignment = Alignment.Center
    ) {
        // Arguments are positional: the spinner size from the onboarding dimens, a full-width
        // modifier inset by spacing64 on both sides, the label in medium style, and a trailing
        // flag passed as true.
        Loader(
            OnboardingTheme.dimens.loadingSpinner.size,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing64),
            LoaderText(
                stringResource(R.string.onboarding_loading_text),
                LoaderTextStyle.Medium,
            ),
            true
        )
    }
}

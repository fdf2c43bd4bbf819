/*
 * Composes an onboarding landing screen whose background, logo, title and Google button are
 * switched by flags read from a view model. Its skip, sign-up, Google and terms actions are
 * forwarded to the shared onboarding view model. LandingScreenRebrand sets up side effects,
 * collects the UI state and passes plain values and callbacks to LandingScreenLegacyContent. When
 * the video flag is on, the background crossfades from the static background to an ExoPlayer view
 * once the state reports VideoPrepared. That player view is built in code, fills its parent, crops
 * to fill and shows no controls.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.onboarding.presentation.activity.OnboardingLegacySharedAction
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.LandingLogoRebrand
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.ContinueWithEmailButton
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.ContinueWithGoogleButton
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.LegacyBackground
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.LandingLogoLegacy
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.LandingTitleLegacy
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.SkipButton
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.TermsOfUseMessage
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingTitleRebrand
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme
import com.torrovik.feature.onboarding.presentation.utils.haveLocationPermissions
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObserver
import dagger.hilt.EntryPoints

@Composable
fun LandingScreenRebrand(
    onboardingViewModel: OnboardingViewModel,
    model: LandingScreenRebrandViewModel = hiltViewModel(),
) {
    // Keyed on Unit, this effect runs once each time the screen enters composition rather than on
    // every recomposition, so connection observation is started only once per entry.
    LaunchedEffect(Unit) {
        model.startObserveConnectionState()
    }
    SetupScreenTheme(Color.Transparent, Color.Transparent, false, false, false)

    AlertDialogDisplaying(model.alertDialogHandler)

    OpenSystemSettingsObserver(
        openSystemSettingObservable = model.openSystemSettingObservable,
        openAction = onboardingViewModel::openSystemPreferences
    )

    val context = LocalContext.current
    // Each new state emission recomposes the content below, which is what moves the crossfade
    // between the static background and the video.
    val uiState by model.uiState.collectAsState()

    // The feature flags are re-read from the model on every recomposition, not remembered, so they
    // are evaluated again whenever uiState changes.
    LandingScreenLegacyContent(
        state = uiState,
        context = context,
        showRebrandTitle = model.isShowHeroCopyEnabled(),
        showBackgroundVideo = model.isShowBackgroundVideoEnabled(),
        isContinueWithGoogleEnabled = model.isGoogleSsoEnabled(),
        onTermsOfUseClick = { url -> context.openUrl(url) },
        // The legacy actions run through the view model's legacy entry points; its skip checks
        // the location permission itself.
        onboardingAction = object : OnboardingLegacySharedAction {
            // The navigateToFeed value computed by the skip button is not forwarded, so on this
            // screen it has no effect on the call.
            override fun skipOnboarding(navigateToFeed: Boolean) = onboardingViewModel.skipOnboarding()
            override fun startSignUpFlow() = onboardingViewModel.legacyStartSignUpFlow()
            override fun startLogInWithGoogleFlow() = onboardingViewModel.legacyStartLogInWithGoogleFlow()
        }
    )
}

@Composable
private fun VideoBackground(player: ExoPlayer) {
    val context = LocalContext.current

    // Without keys, remember builds the view once and keeps it across recompositions, so
    // AndroidView's factory hands back this same instance instead of creating a new player view.
    val view = remember {
        buildPlayerView(player, context)
    }

    AndroidView(factory = {
        view
    }, modifier = Modifier.fillMaxSize())
}

@Composable
private fun LandingScreenLegacyContent(
    state: LandingScreenState?,
    context: Context,
    showRebrandTitle: Boolean,
    showBackgroundVideo: Boolean,
    isContinueWithGoogleEnabled: Boolean,
    onTermsOfUseClick: (String) -> Unit,
    onboardingAction: OnboardingLegacySharedAction
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The same flag picks both the background and the logo, so the video background always
        // comes with the rebranded logo and the static one with the legacy logo.
        if (showBackgroundVideo) {
            CrossfadeBackground(state)
        } else LegacyBackground()

        val topPadding = Modifier
            .align(Alignment.TopCenter)
            .padding(top = OnboardingTheme.dimens.landingLegacy.headerTopPadding)

        if (showBackgroundVideo) {
            LandingLogoRebrand(modifier = topPadding)
        } else {
            LandingLogoLegacy(modifier = topPadding)
        }

        // The top padding equals the logo's header padding, so the skip button lines up vertically
        // with the logo at the top end.
        val start = SliceTheme.dimens.spacing30
        val end = SliceTheme.dimens.spacing24
        val top = OnboardingTheme.dimens.landingLegacy.headerTopPadding
        SkipButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(start = start, top = top, end = end),
            onClick = { onboardingAction.skipOnboarding(context.haveLocationPermissions()) }
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two titles use different bottom gaps: 24 spacing units for the rebranded title
            // and 64 for the legacy one, so the buttons start at different heights.
            if (showRebrandTitle) {
                LandingTitleRebrand(modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24))
            } else {
                LandingTitleLegacy(modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing64))
            }

            // When the flag is off, the Google button is left out entirely, not just disabled, and
            // the email button moves up directly under the title.
            if (isContinueWithGoogleEnabled) {
                ContinueWithGoogleButton(
                    modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24),
                    onClick = onboardingAction::startLogInWithGoogleFlow
                )
            }

            ContinueWithEmailButton(
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24),
                onClick = onboardingAction::startSignUpFlow
            )
            // The terms link gets the URL from the component and hands it to onTermsOfUseClick,
            // which opens it through the context.
            TermsOfUseMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SliceTheme.dimens.spacing48),
                onClick = onTermsOfUseClick
            )
        }
    }
}

@Composable
private fun CrossfadeBackground(state: LandingScreenState?) {
    // Every state but VideoPrepared shows the static background, so the video fades in only once
    // it is prepared, and fades back out if the state leaves VideoPrepared.
    Crossfade(targetState = state) { crossfadeState ->
        when (crossfadeState) {
            is LandingScreenState.VideoPrepared -> {
                // The smart cast on VideoPrepared is what exposes exoPlayer, so the player view
                // only ever receives a player from a prepared state.
                VideoBackground(player = crossfadeState.exoPlayer)
            }

            else -> {
                LegacyBackground()
            }
        }
    }
}

private fun buildPlayerView(player: ExoPlayer, context: Context): StyledPlayerView {
    val child = StyledPlayerView(context)
    child.player = player
    // MATCH_PARENT in both directions makes the player view fill the AndroidView, which itself
    // fills the screen.
    child.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    // No playback controls are shown, so touches on the background don't bring up a player UI.
    child.useController = false
    // Zoom mode keeps the video's aspect ratio and crops it to cover the whole view, with no
    // letterboxing.
    child.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    return child
}

private fun Context.openUrl(url: String) {
    // The Hilt entry point is looked up from this context on each call, so the context must be one
    // Hilt can resolve an entry point from, or the lookup throws.
    EntryPoints.get(this, UrlEntryPoint::class.java).urlLauncher.launch(this, url)
}

@Preview
@Composable
private fun LandingScreenLegacyContentPreview() {
    OnboardingTheme {
    }
}

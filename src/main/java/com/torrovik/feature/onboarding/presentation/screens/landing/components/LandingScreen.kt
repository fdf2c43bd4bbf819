/*
 * Builds the onboarding landing screen: a background chosen by the landing view model's state, a
 * centred logo and title, an address-selection entry, an underlined sign-in link and a
 * terms-of-use message. LandingScreen starts connection observation once and routes alert dialogs
 * and system-settings requests from the landing view model. It then collects uiState and picks the
 * new or legacy layout based on the onboarding view model, which also receives the user actions.
 * Terms-of-use links open through a URL launcher fetched from a Hilt entry point on the current
 * context.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.LandingLogo
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObserver
import com.torrovik.feature.onboarding.shared.components.TermsOfUseMessage
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import dagger.hilt.EntryPoints

@Composable
fun LandingScreen(
    onboardingViewModel: OnboardingViewModel,
    landingViewModel: LandingScreenViewModel = hiltViewModel(),
) {

    // With the Unit key the block runs once when LandingScreen enters composition, not on each
    // recomposition, and it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        landingViewModel.startObserveConnectionState()
    }

    SetupScreenTheme(
        Color.Transparent,
        Color.Transparent,
        false,
        false,
        false
    )

    AlertDialogDisplaying(alertDialogHandler = landingViewModel.alertDialogHandler)
    // Settings requests emitted by the landing view model are handled by the onboarding view
    // model's openSystemPreferences, so the landing view model never opens settings itself.
    OpenSystemSettingsObserver(
        openSystemSettingObservable = landingViewModel.openSystemSettingObservable,
        openAction = onboardingViewModel::openSystemPreferences
    )

    val context = LocalContext.current
    // collectAsState recomposes this screen each time uiState emits, so the background below
    // always follows the latest LandingScreenState.
    val state by landingViewModel.uiState.collectAsState()

    // Keying remember on context keeps the same lambda across recompositions, so children are not
    // handed a new instance each time; a different context produces a new lambda that captures it.
    val onTermsOfUseClick: (String) -> Unit = remember(context) { { url: String -> openUrl(context, url) } }

    // The new layout gets only the state, the click handler and the actions, while the legacy
    // layout also receives the Google SSO flag from the landing view model.
    if (onboardingViewModel.isNewExperience()) {
        LandingScreenContent(state, onTermsOfUseClick, onboardingViewModel)
    } else {
        LegacyLandingScreenContent(
            state,
            landingViewModel.isGoogleSsoEnabled(),
            onTermsOfUseClick,
            onboardingViewModel
        )
    }
}

@Composable
fun LandingScreenContent(
    uiState: LandingScreenState,
    onTermsOfUseClick: (String) -> Unit,
    onboardingAction: LandingScreenActions,
) {
    // The background is the Box's first child, so it is drawn underneath and the Column is layered
    // on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        BackgroundVideo(uiState)

        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this box all the height left over after the bottom items, so the
            // logo and title are centred in the free space while Arrangement.Bottom keeps the
            // other items pinned to the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SliceTheme.dimens.spacing20)
                    .padding(top = SliceTheme.dimens.spacing8),
                contentAlignment = Alignment.Center,
            ) {
                MiddleContent()
            }

            FindYourShop(
                modifier = Modifier
                    .padding(horizontal = SliceTheme.dimens.spacing20)
                    .padding(vertical = SliceTheme.dimens.spacing8),
                openAddressSelection = onboardingAction::selectAddress,
            )

            // Modifier order sets the tap area: the 32 vertical padding comes before
            // noRippleClickable and is not tappable, while the 16 horizontal padding after it is
            // inside the tappable area.
            Text(
                text = stringResource(R.string.sign_in),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SliceTheme.dimens.spacing32)
                    .noRippleClickable(onboardingAction::startSignInFlow)
                    .padding(horizontal = SliceTheme.dimens.spacing16),
                color = SliceTheme.colors.contentInverse,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.itemLabel17.copy(
                    textDecoration = TextDecoration.Underline
                ),
            )

            TermsOfUseMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SliceTheme.dimens.spacing8),
                onClick = onTermsOfUseClick
            )
        }
    }
}

@Composable
private fun MiddleContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LandingLogo(Modifier.padding(bottom = SliceTheme.dimens.spacing12))

        // The title string is uppercased at display time, so the resource itself can use any case.
        Text(
            text = stringResource(R.string.landing_title).uppercase(),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline22.copy(
                color = SliceTheme.colors.contentInverse
            )
        )

        SliceImage(
            SliceImageOption.Vector(
                data = ImageVector.vectorResource(id = R.drawable.landing_screen_underline)
            )
        )
    }
}

@Composable
private fun BackgroundVideo(
    state: LandingScreenState
) {
    // Initial draws no background at all, ImagePrepared draws the static background, and
    // VideoPrepared plays the player carried by that state.
    when (state) {
        LandingScreenState.Initial -> {}
        is LandingScreenState.ImagePrepared -> {
            LandingScreenBackground()
        }
        is LandingScreenState.VideoPrepared -> {
            VideoBackground(state.exoPlayer)
        }
    }
}

// Resolves the URL launcher through a Hilt entry point.
private fun openUrl(
    context: Context,
    url: String,
) {
    // The entry point is looked up again on every click instead of being cached, so it must be
    // reachable from whichever context the screen was composed with.
    val entryPoint = EntryPoints.get(
        context,
        UrlEntryPoint::class.java
    )

    entryPoint.urlLauncher.launch(context, url)
}

/**
 * Both previews show the same composable, one on a light background and one in night mode on a
 * dark background.
 */
@Preview(showSystemUi = true, backgroundColor = 0xFFF0EDE9)
@Preview(showSystemUi = true, backgroundColor = 0xFF191919, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LandingScreenContentPreview() {
    OnboardingTheme {
    }
}

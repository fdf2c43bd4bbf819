/*
 * Renders the onboarding landing screen: a full-screen background picked from LandingScreenState,
 * a centered logo, title and find-pizzeria button, and a small sign-in button pinned to the
 * bottom. LandingRebrand wires it together. It starts the landing model's connection observation
 * once, shows that model's alert dialogs, and forwards its open-settings requests to the
 * onboarding view model. It also collects uiState so the content recomposes on each new state. A
 * find-pizzeria tap first reports the tap to the landing model, then either asks for location
 * permissions or goes straight to address confirmation.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.LandingLogoRebrand
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.presentation.utils.haveLocationPermissions
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObserver

@Composable
internal fun VideoBackground(player: ExoPlayer) {
    val context = LocalContext.current
    // The view is remembered with no key, so it is built once while this composable stays in
    // composition, and a different player passed later is not attached to it.
    val playerView = remember { buildPlayerView(player, context) }

    AndroidView(
        factory = { playerView },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun LandingScreenContent(
    state: LandingScreenState,
    startSignInFlow: () -> Unit,
    startFindPizzeriaFlow: () -> Unit
) {
    // Box draws its children in order, so the background is painted first, the hero content over
    // it, and the sign-in button on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CrossfadeBackground(state)

        MiddleHeroContent(
            startFindPizzeriaFlow = startFindPizzeriaFlow,
            modifier = Modifier.systemBarsPadding()
        )

        // Modifier order matters: navigationBarsPadding comes first, so the 48 spacing is measured
        // from above the navigation bar rather than from the screen edge.
        SliceTextButton(
            text = stringResource(R.string.sign_in_to_slice),
            state = ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Small,
            modifier = Modifier
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .padding(bottom = SliceTheme.dimens.spacing48)
                .wrapContentWidth(),
            onClick = startSignInFlow
        )
    }
}

@Composable
private fun MiddleHeroContent(
    startFindPizzeriaFlow: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LandingLogoRebrand()
        LandingTitleRebrand(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing26)
        )
        SliceTextButton(
            text = stringResource(R.string.find_pizzeria),
            state = ButtonState.Default,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Large,
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing32)
                .padding(horizontal = SliceTheme.dimens.spacing32)
                .fillMaxWidth(),
            onClick = startFindPizzeriaFlow
        )
    }
}

@Composable
fun LandingRebrand(
    onboardingViewModel: OnboardingViewModel,
    model: LandingRebrandViewModel = hiltViewModel()
) {
    // Keyed on Unit, this runs once when the screen enters composition and again only if it leaves
    // and re-enters, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        model.startObserveConnectionState()
    }
    // Transparent system bar colours let the video or image background show behind the status and
    // navigation bars.
    SetupScreenTheme(Color.Transparent, Color.Transparent, false, false, false)
    AlertDialogDisplaying(alertDialogHandler = model.alertDialogHandler)
    OpenSystemSettingsObserver(
        openSystemSettingObservable = model.openSystemSettingObservable,
        openAction = onboardingViewModel::openSystemPreferences
    )

    val context = LocalContext.current
    // Each new value emitted by uiState triggers a recomposition of the content and a new
    // crossfade target.
    val uiState by model.uiState.collectAsState()
    LandingScreenContent(
        state = uiState,
        startSignInFlow = onboardingViewModel::startSignInFlow,
        startFindPizzeriaFlow = {
            model.onFindPizzeriaTapped()
            if (context.haveLocationPermissions().not()) {
                onboardingViewModel.tryRequestPermissions()
            } else {
                // Reached only when location permissions are already held, skipping the permission
                // request.
                onboardingViewModel.confirmAddress()
            }
        }
    )
}

@Composable
private fun CrossfadeBackground(state: LandingScreenState) {
    // Fades whenever the state changes. Initial draws nothing, so the area stays blank until the
    // video or the image is prepared.
    Crossfade(
        targetState = state,
        content = ComposableSingletonsLandingRebrandKt.lambda1
    )
}

@Composable
internal fun ImageBackground(backgroundRes: Int) {
    // Crop scales the image to cover the whole screen while keeping its aspect ratio, trimming
    // whichever edges overflow.
    Image(
        painter = painterResource(id = backgroundRes),
        contentDescription = stringResource(id = R.string.description_landing_screen_rebrand_bg),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

private fun buildPlayerView(
    player: ExoPlayer,
    context: Context
): StyledPlayerView {
    return StyledPlayerView(context).apply {
        this.player = player
        // MATCH_PARENT on both axes makes the player view fill the AndroidView, which itself fills
        // the screen.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Hides the playback controls so the video acts as a plain background that ignores touches
        // meant for controls.
        useController = false
        // Zoom mode scales the video to cover the view while keeping its aspect ratio, cropping
        // edges, matching the image background's Crop behaviour.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}

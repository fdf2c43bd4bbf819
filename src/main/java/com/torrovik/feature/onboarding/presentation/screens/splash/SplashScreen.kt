/*
 * Renders the app's splash screen and switches between its visual states as the caller supplies a
 * new SplashScreenUiState. SplashScreen is the entry point: it crossfades to one of three bodies,
 * which are the logo screen (with or without the looping Lottie loader), the web-to-app transition
 * content, and a force-update dialog that cannot be dismissed. Each body first calls
 * SetupScreenTheme with its own colours and flags. The only outward signal is onUpdateClick, which
 * receives the ForceUpdate model from the state being shown.
 */
package com.torrovik.feature.onboarding.presentation.screens.splash

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import com.torrovik.remote.models.config.ForceUpdate

/**
 * Stable label that identifies this Crossfade in animation tooling.
 */
private const val SPLASH_SCREEN_CROSSFADE_LABEL = "SPLASH_SCREEN_CROSSFADE_LABEL"

@Composable
fun SplashScreen(state: SplashScreenUiState, onUpdateClick: (ForceUpdate) -> Unit, modifier: Modifier = Modifier) = OnboardingTheme {
    // Crossfade keeps the outgoing body on screen while the new one fades in, so both branches can
    // be composed at the same moment during a change.
    Crossfade(
        targetState = state,
        modifier = modifier,
        label = SPLASH_SCREEN_CROSSFADE_LABEL,
    ) { currentState ->
        when (currentState) {
            // Initial and Loading share one layout, so switching between them changes only whether
            // the loader below the logo is shown.
            SplashScreenUiState.Initial -> SplashScreenContent(showLoading = false)
            is SplashScreenUiState.WebToAppTransition -> WebToAppTransitionContent(
                backgroundResId = currentState.backgroundResId,
                loaderText = currentState.loaderText,
                shopLogoUrl = currentState.shopLogoUrl,
            )
            SplashScreenUiState.Loading -> SplashScreenContent(showLoading = true)
            is SplashScreenUiState.ForceUpdate -> ForceUpdateDialog(
                forceUpdateUiState = currentState,
                onUpdateClick = onUpdateClick,
            )
        }
    }
}

/**
 * Full-screen logo centred on the theme background, with the loader added only when showLoading is
 * true.
 */
@Composable
internal fun SplashScreenContent(
    showLoading: Boolean,
) {
    // Called before the layout, passing the background colour twice and three true flags;
    // ForceUpdateDialog calls it with transparent colours and false flags instead.
    SetupScreenTheme(
        SliceTheme.colors.background,
        SliceTheme.colors.background,
        true,
        true,
        true,
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.acl_logo_primary),
            contentDescription = stringResource(id = R.string.accessibility_slice_logo),
            modifier = Modifier
                .size(OnboardingTheme.dimens.splashScreen.logoSize),
        )

        // Only the loader is animated; the logo is placed outside AnimatedVisibility and so never
        // fades.
        AnimatedVisibility(
            visible = showLoading,
            content = {
                LoadingContent()
            },
        )
    }
}

@Composable
internal fun LoadingContent() {
    // The "**" key path matches every layer, so the SRC_ATOP filter tints all drawn pixels with
    // actionPrimarySlice while keeping the animation's own alpha.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(
                SliceTheme.colors.actionPrimarySlice.toArgb(),
                PorterDuff.Mode.SRC_ATOP,
            ),
            keyPath = arrayOf(
                "**",
            ),
        ),
    )

    // The composition is loaded from the raw resource and is null until loading finishes, so the
    // first frames draw nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.circle_loader))
    // IterateForever loops the progress for as long as LoadingContent stays in composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    // Progress is handed over as a lambda, so each frame's value is read when drawing rather than
    // recomposing this function.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(OnboardingTheme.dimens.splashScreen.loadingSize),
        dynamicProperties = dynamicProperties,
    )
}

/**
 * Blocking dialog that shows when the state is ForceUpdate.
 */
@Composable
internal fun ForceUpdateDialog(
    forceUpdateUiState: SplashScreenUiState.ForceUpdate,
    onUpdateClick: (ForceUpdate) -> Unit,
) {
    SetupScreenTheme(
        Color.Transparent,
        Color.Transparent,
        false,
        false,
        false,
    )
    // The dismiss callback is empty and both back-press and outside-tap dismissal are turned off,
    // so the dialog only goes away when the caller switches the state.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        ForceUpdateDialogContent(
            forceUpdateUiState = forceUpdateUiState,
            onUpdateClick = onUpdateClick,
        )
    }
}

/**
 * Card layout from top to bottom: icon, title, short accent bar, detail text, divider, and a
 * full-width update button.
 */
@Composable
private fun ForceUpdateDialogContent(
    forceUpdateUiState: SplashScreenUiState.ForceUpdate,
    onUpdateClick: (ForceUpdate) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(SliceTheme.dimens.spacing8),
    ) {
        Column(
            modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painterResource(R.drawable.ic_force_update),
                contentDescription = stringResource(R.string.accessibility_update_icon),
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing16))
            Text(
                text = stringResource(R.string.app_update_required),
                style = SliceTheme.typography.itemLabel15,
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing12))
            // A 26 by 2 rounded bar in the content colour that sits under the title as a
            // separator.
            Box(
                modifier = Modifier
                    .size(
                        width = SliceTheme.dimens.spacing26,
                        height = SliceTheme.dimens.spacing2,
                    )
                    .background(
                        color = SliceTheme.colors.content,
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
            // Uses detailText from the ForceUpdate config when it is present and falls back to the
            // bundled app_update_description string when it is null.
            Text(
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing16,
                    vertical = SliceTheme.dimens.spacing12,
                ),
                text = forceUpdateUiState.forceUpdate.detailText
                    ?: stringResource(R.string.app_update_description),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body15,
            )
            Divider(
                modifier = Modifier.background(SliceTheme.colors.divider),
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing16))
            // The button passes the same ForceUpdate object held in the state back to the caller.
            SliceTextButton(
                text = stringResource(R.string.app_update_button),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier
                    .padding(horizontal = SliceTheme.dimens.spacing16)
                    .fillMaxWidth(),
                onClick = { onUpdateClick(forceUpdateUiState.forceUpdate) },
            )
        }
    }
}

// region preview
@Composable
private fun PastOrderLoadingScreenPreview(state: SplashScreenUiState) = SplashScreen(
    state = state,
    onUpdateClick = {},
)
// endregion

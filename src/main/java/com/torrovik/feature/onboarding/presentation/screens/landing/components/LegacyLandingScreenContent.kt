/*
 * Lays out the older onboarding landing screen: a crossfading background, a centered logo with a
 * skip button in the top-end corner, and below them a scrollable column of title, sub-header,
 * sign-in buttons and the terms-of-use message. Each button forwards its click to the matching
 * LandingScreenActions method, while terms-of-use clicks go to the separate onTermsOfUseClick
 * callback. The LandingScreenState value drives only the background, and the Google button shows
 * only when isContinueWithGoogleEnabled is true. Two previews render the screen with a no-op
 * action object, once at a fixed phone size and once at double font scale.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.components.LandingLogo
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.shared.components.ContinueAsGuestButton
import com.torrovik.feature.onboarding.shared.components.ContinueWithEmailButton
import com.torrovik.feature.onboarding.shared.components.ContinueWithGoogleButton
import com.torrovik.feature.onboarding.shared.components.TermsOfUseMessage
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

/**
 * Passed to Crossfade as its label so animation tooling can tell this transition apart from
 * others.
 */
private const val BACKGROUND_VIDEO_CROSSFADE_LABEL = "BACKGROUND_VIDEO_CROSSFADE_LABEL"

@Composable
fun LegacyLandingScreenContent(
    uiState: LandingScreenState,
    isContinueWithGoogleEnabled: Boolean,
    onTermsOfUseClick: (urlTag: String) -> Unit,
    onboardingAction: LandingScreenActions,
) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .testTag("landing_screen_content".asTestTag()),
    ) {
        // Composed before the other children, so the logo, skip button and column draw on top of
        // it.
        CrossfadeBackground(uiState)

        val (logo, skipButton, scrollContent) = createRefs()
        LandingLogo(
            Modifier.constrainAs(logo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.padding(top = OnboardingTheme.dimens.landingScreen.headerTopPadding),
        )

        // Anchored to the parent's top-end corner with the same headerTopPadding as the logo, so
        // the two line up vertically; the padding comes after constrainAs, so it insets the button
        // inside its constrained bounds.
        SkipButton(
            Modifier
                .constrainAs(skipButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.padding(
                    start = SliceTheme.dimens.spacing30,
                    end = SliceTheme.dimens.spacing24,
                    top = OnboardingTheme.dimens.landingScreen.headerTopPadding,
                ),
            onClick = {
                onboardingAction.skipOnboarding()
            },
        )
        Column(
            modifier =
                Modifier
                    .constrainAs(scrollContent) {
                        // Together with the bottom link and fillToConstraints, this gives the
                        // column exactly the height between the logo's bottom and the parent's
                        // bottom; verticalScroll lets the content scroll when it is taller than
                        // that space.
                        top.linkTo(logo.bottom)
                        height = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }.padding(horizontal = SliceTheme.dimens.spacing24)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LandingTitle(Modifier.padding(bottom = SliceTheme.dimens.spacing8))

            LandingSubHeader(
                text = stringResource(R.string.landing_sub_header),
                modifier =
                    Modifier
                        .padding(bottom = SliceTheme.dimens.spacing24),
            )

            // Every button carries the same spacing8 bottom padding, so hiding this one leaves no
            // extra gap and the email button becomes the first button.
            if (isContinueWithGoogleEnabled) {
                ContinueWithGoogleButton(
                    onClick = onboardingAction::legacyStartLogInWithGoogleFlow,
                    modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
                )
            }

            ContinueWithEmailButton(
                onClick = onboardingAction::legacyStartSignUpFlow,
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
            )

            ContinueAsGuestButton(
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
                onClick = { onboardingAction.continueAsGuest() },
            )

            // The urlTag reported by the message is forwarded unchanged to onTermsOfUseClick
            // rather than through onboardingAction.
            TermsOfUseMessage(
                onClick = onTermsOfUseClick,
                modifier =
                    Modifier.fillMaxWidth().padding(
                        top = SliceTheme.dimens.spacing16,
                        bottom = SliceTheme.dimens.spacing48,
                    ),
            )
        }
    }
}

@Composable
fun CrossfadeBackground(uiState: LandingScreenState) {
    // Crossfade keys on the whole state object, so a change to a different LandingScreenState
    // value fades the old content out and the new one in; the content for each state comes from
    // lambda_1.
    Crossfade(uiState, label = BACKGROUND_VIDEO_CROSSFADE_LABEL, content = ComposableSingletonsLegacyLandingScreenContentKt.lambda_1)
}

/**
 * Fixed portrait phone size: 360 by 640 dp at 480 dpi is 1080 by 1920 pixels, since 360 × 480 /
 * 160 = 1080.
 */
@Preview(
    showBackground = true,
    device = "spec:width=360dp,height=640dp,dpi=480,isRound=false,chinSize=0dp,orientation=portrait",
)
/**
 * Doubles text size so the scrolling column can be checked with content that is taller than usual.
 */
@Preview(name = "Large Font", showBackground = true, fontScale = 2f)
@Composable
private fun LegacyLandingScreenContentPreview() {
    OnboardingTheme {
        LegacyLandingScreenContent(
            isContinueWithGoogleEnabled = true,
            onTermsOfUseClick = {},
            uiState = LandingScreenState.ImagePrepared,
            onboardingAction = LegacyLandingScreenActionsFake,
        )
    }
}

/** Preview stand-in: every action is a no-op. */
private object LegacyLandingScreenActionsFake : LandingScreenActions {
    override fun selectAddress() {}
    override fun continueAsGuest() {}
    override fun startSignInFlow() {}
    override fun startSignUpFlow(email: String?) {}
    override fun startLogInWithGoogleFlow() {}
    override fun legacyStartSignUpFlow() {}
    override fun legacyStartLogInWithGoogleFlow() {}
    override fun skipOnboarding() {}
}

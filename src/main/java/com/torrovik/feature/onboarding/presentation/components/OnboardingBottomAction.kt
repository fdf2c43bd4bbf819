/*
 * Renders a full-width primary button inside a shadowed surface strip for the foot of onboarding
 * screens. The label, button state and click callback pass straight through to SliceTextButton,
 * which always uses the large PrimaryShop style. Two private previews show the default and
 * processing states inside OnboardingTheme.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

@Composable
public fun OnboardingBottomAction(label: String, state: ButtonState, onClick: () -> Unit) {
    // Order matters here: shadow and background come before the inset paddings, so the surface
    // colour extends under the navigation bar and keyboard area. The imePadding and spacing
    // padding that follow push the button itself above those areas.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(SliceTheme.elevations.shadowLevel4)
            .background(SliceTheme.colors.surface)
            .navigationBarsPadding()
            .imePadding()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16
            )
    ) {
        // The test tag is fixed, so every instance on a screen carries the same tag whatever its
        // label.
        SliceTextButton(
            text = label,
            state = state,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Large,
            onClick = onClick,
            modifier = Modifier
                .testTag("confirm_location".asTestTag())
                .fillMaxWidth()
        )
    }
}

/**
 * Both previews pass an empty click lambda; the second one differs only in using the Processing
 * button state.
 */
@Composable
private fun OnboardingBottomActionPreview() {
    OnboardingTheme {
        OnboardingBottomAction(label = "Save address", state = ButtonState.Default) {}
    }
}

@Composable
private fun OnboardingBottomActionLoadingPreview() {
    OnboardingTheme {
        OnboardingBottomAction(label = "Save address", state = ButtonState.Processing) {}
    }
}

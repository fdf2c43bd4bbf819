/*
 * Draws a full-width button with a mail icon and an uppercase "continue with email" label. The
 * isLight flag sets the background, content colour, icon tint and text colour together: a white
 * surface with dark content, or a black surface with white content. The preview draws the button
 * once for each state that ContinueWithEmailPreviewProvider supplies.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.onboarding.shared.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

/**
 * The body runs inside OnboardingTheme, and the button reads its height and icon size from
 * OnboardingTheme.dimens there. The caller passes only onClick, plus optional overrides for
 * modifier, shade and label style.
 */
@Composable
fun ContinueWithEmailButton(
    modifier: Modifier = Modifier,
    isLight: Boolean = true,
    style: TextStyle = SliceTheme.typography.buttonLabel14,
    onClick: () -> Unit
) = OnboardingTheme {
    // The caller's modifier comes first in the chain, and the test tag, full width and minimum
    // height are added after it. heightIn sets only a minimum, so large text can still make the
    // button taller.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag("continue_with_email".asTestTag())
            .fillMaxWidth()
            .heightIn(min = OnboardingTheme.dimens.landingScreen.buttonHeight),
        shape = SliceBorders.standardBorderShape(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isLight) SliceTheme.colors.surfaceWhite else SliceTheme.colors.surfaceBlack,
            contentColor = if (isLight) SliceTheme.colors.content else SliceTheme.colors.contentWhite
        )
    ) {
        // The 24-unit horizontal padding keeps the content away from the button edges, and
        // Arrangement.Center centres the icon and label together as one group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing24),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_mail_24),
                contentDescription = stringResource(id = R.string.email_logo),
                modifier = Modifier.size(OnboardingTheme.dimens.landingScreen.emailLogoSize),
                tint = if (isLight) SliceTheme.colors.content else SliceTheme.colors.contentWhite
            )
            // The label is uppercased at runtime, so the case of the string resource does not
            // matter. The small start padding separates the label from the icon.
            Text(
                text = stringResource(id = R.string.continue_with_email).uppercase(),
                modifier = Modifier.padding(start = SliceTheme.dimens.spacing4),
                color = if (isLight) SliceTheme.colors.content else SliceTheme.colors.contentWhite,
                textAlign = TextAlign.Center,
                style = style
            )
        }
    }
}

/**
 * This preview runs once for each provider value, so it shows the dark variant as well as the
 * light one, despite its name.
 */
@Preview
@Composable
private fun ContinueWithEmailButtonLightPreview(
    @PreviewParameter(ContinueWithEmailPreviewProvider::class) state: ContinueWithEmailButtonState
) = OnboardingTheme {
    ContinueWithEmailButton(isLight = state.isLight, onClick = {})
}

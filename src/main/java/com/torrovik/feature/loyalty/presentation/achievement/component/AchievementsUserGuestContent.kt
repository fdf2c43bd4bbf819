/*
 * Renders the sign-in prompt that the loyalty achievements screen shows to guests: an uppercased
 * header, a body text, sign-in buttons and a terms-of-use message, stacked and centered in a
 * full-size column. A bar sits on top of the column at the top center. Each tap is turned into a
 * UIAction and sent to the caller's onAction; the composable holds no state of its own. The Google
 * button appears only when showGoogleSignIn is true.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction
import com.torrovik.feature.onboarding.shared.components.ContinueWithGoogleButton
import com.torrovik.feature.onboarding.shared.components.TermsOfUseMessage

/**
 * Stateless: the caller decides whether Google sign-in is offered and handles every click through
 * onAction.
 */
@Composable
fun AchievementsGuestContent(
    showGoogleSignIn: Boolean,
    onAction: (UIAction) -> Unit,
) {
    // Only horizontal padding is applied, so the content can reach the top and bottom edges of the
    // Box.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = SliceTheme.dimens.spacing24, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligned inside the Box rather than placed in the Column, so it stays pinned to the top
        // and is left out of the Column's vertical centering.
        DraggingBarComponent(modifier = Modifier
            .align(Alignment.TopCenter))

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header is uppercased in code, so the resource's own casing does not matter; long
            // headers stop at two lines and end in an ellipsis.
            Text(
                text = stringResource(R.string.loyalty_guest_sheet_section_header).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                style = SliceTheme.typography.headline22,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing16))
            // The body text has no line limit, so a long translation wraps and pushes the buttons
            // down.
            Text(
                text = stringResource(R.string.loyalty_guest_sheet_body),
                color = SliceTheme.colors.contentSubtle,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body17,
            )

            // When this is false, the email button follows the body text directly, because that
            // button has only bottom padding.
            if (showGoogleSignIn) {
                ContinueWithGoogleButton(
                    modifier = Modifier.padding(
                        top = SliceTheme.dimens.spacing24,
                        bottom = SliceTheme.dimens.spacing12,
                    ),
                    onClick = {
                        onAction(UIAction.SignInWithGoogleClicked)
                    },
                )
            }
            SliceTextButton(
                modifier = Modifier.padding(
                    bottom = SliceTheme.dimens.spacing12,
                ),
                text = stringResource(R.string.continue_with_email),
                onClick = {
                    onAction(UIAction.SignInWithEmailClicked)
                },
                state = ButtonState.Default,
                style = ButtonStyle.Tertiary,
                size = ButtonSize.Default,
            )
            // Whatever value TermsOfUseMessage passes to its click callback is forwarded unchanged
            // inside TermsOfUseClicked.
            TermsOfUseMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SliceTheme.dimens.spacing12),
                style = SliceTheme.typography.itemLabel13.copy(
                    color = SliceTheme.colors.contentSubtleInverse,
                ),
                onClick = {
                    onAction(UIAction.TermsOfUseClicked(it))
                },
            )
        }
    }
}

/**
 * Previews the variant with the Google button shown; clicks go nowhere.
 */
@Preview
@Composable
private fun GuestContentPreview() {
    SliceAppTheme {
        AchievementsGuestContent(
            showGoogleSignIn = true,
            onAction = {},
        )
    }
}

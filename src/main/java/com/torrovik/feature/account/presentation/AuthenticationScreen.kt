/*
 * Builds the account sign-in screen in Jetpack Compose: a full-screen themed column with a welcome
 * card, followed by privacy-policy and get-help text entries. AuthenticationScreen resolves the
 * card's title and description from string resources and passes them, with three click lambdas, to
 * WelcomeAuthCard. WelcomeAuthCard hands two lambdas to its log-in and sign-up buttons and the
 * third to TermsOfServiceText. Every color, spacing and type style is read from SliceTheme, and
 * the preview wraps the screen in SliceAppTheme so those values resolve.
 */
package com.torrovik.feature.account.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.compose.utils.AnnotatedText
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.account.presentation.components.CardContainer
import com.torrovik.feature.account.presentation.components.SingleCardText

@Composable
fun AuthenticationScreen() {
    // The column pads only horizontally. Vertical gaps come from the children: the card's own
    // vertical spacing20 and the privacy entry's top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background)
            .padding(
                horizontal = SliceTheme.dimens.spacing20,
                vertical = 0.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        WelcomeAuthCard(
            title = stringResource(R.string.join_slice_earn_rewards),
            description = stringResource(R.string.user_rewards_login_signup_message),
            onLoginClick = {},
            onSignUpClick = {},
            onTermsClick = {},
        )
        // Top spacing10 and bottom spacing20 separate this entry from the card above and from the
        // help entry below. The help entry sets no padding of its own, so this bottom value is the
        // only gap between the two.
        SingleCardText(
            text = stringResource(R.string.privacy_policy),
            onClick = {},
            modifier = Modifier.padding(
                start = 0.dp,
                top = SliceTheme.dimens.spacing10,
                end = 0.dp,
                bottom = SliceTheme.dimens.spacing20,
            ),
        )
        SingleCardText(
            text = stringResource(R.string.get_help),
            onClick = {},
        )
    }
}

@Composable
private fun WelcomeAuthCard(
    title: String,
    description: String,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // The outer padding is vertical only, so the card keeps the column's full width. The inner
    // Column then insets the content by spacing20, with a larger spacing30 at the bottom.
    CardContainer(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = SliceTheme.dimens.spacing20,
        )
    ) {
        Column(
            modifier = Modifier.padding(
                start = SliceTheme.dimens.spacing20,
                top = SliceTheme.dimens.spacing20,
                end = SliceTheme.dimens.spacing20,
                bottom = SliceTheme.dimens.spacing30,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is uppercased when it is drawn, so the string resource can be stored in
            // any case. Kotlin's uppercase() is locale-invariant.
            Text(
                text = title.uppercase(),
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing10,
                ),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22,
            )
            // The description adds another spacing20 on each side beyond the card's inset, so it
            // wraps narrower than the full-width buttons. Its bottom spacing24 is the gap above
            // the log-in button.
            Text(
                text = description,
                modifier = Modifier.padding(
                    start = SliceTheme.dimens.spacing20,
                    top = 0.dp,
                    end = SliceTheme.dimens.spacing20,
                    bottom = SliceTheme.dimens.spacing24,
                ),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body15,
            )
            // Both buttons use the same state and size and fill the width. Only ButtonStyle tells
            // the primary log-in button apart from the sign-up button.
            SliceTextButton(
                text = stringResource(R.string.log_in),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier.fillMaxWidth(),
                onClick = onLoginClick,
            )
            // The padding comes after fillMaxWidth, so the spacing6 gap above sign-up sits inside
            // the full-width bounds.
            SliceTextButton(
                text = stringResource(R.string.sign_up),
                state = ButtonState.Default,
                style = ButtonStyle.Floating,
                size = ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SliceTheme.dimens.spacing6),
                onClick = onSignUpClick,
            )
            // The divider has no top padding, so it sits directly under the sign-up button. Its
            // bottom spacing16 separates it from the terms text.
            Divider(
                color = SliceTheme.colors.divider,
                thickness = SliceTheme.dimens.divider,
                modifier = Modifier.padding(
                    bottom = SliceTheme.dimens.spacing16,
                ),
                startIndent = 0.dp,
            )
            TermsOfServiceText(onClick = onTermsClick)
        }
    }
}

@Composable
private fun TermsOfServiceText(
    onClick: () -> Unit,
) {
    // The click modifier applies to the whole AnnotatedText, so tapping anywhere in the sentence
    // calls onClick, not only on the terms-of-service span.
    AnnotatedText(
        text = stringResource(R.string.by_tapping_log_in_or_sign_up),
        textStyle = SliceTheme.typography.body12.copy(textAlign = TextAlign.Center),
        annotatedTexts = listOf(
            AnnotatedText(
                text = stringResource(R.string.terms_of_service),
                textStyle = SliceTheme.typography.body12.copy(fontWeight = FontWeight.Medium),
            ),
        ),
        modifier = Modifier.noRippleClickable(onClick = onClick),
    )
}

/**
 * PreviewLightDark renders the screen in both light and dark mode, and SliceAppTheme supplies the
 * SliceTheme values each render reads.
 */
@PreviewLightDark
@Composable
private fun AuthenticationScreenPreview() {
    SliceAppTheme {
        AuthenticationScreen()
    }
}

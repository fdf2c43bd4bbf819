/*
 * Renders the guest account screen with a welcome card, a privacy policy card and a help card.
 * GuestAccountScreen reads state from AuthenticationViewModel and sends each tap to the view model
 * as an AuthenticationScreenUIAction. Higher-level AuthenticationAction events come back on the
 * view model's actions flow, and HandleActions passes them to the caller's onAction. The terms,
 * privacy and help taps are forwarded only when an Activity is available; otherwise they do
 * nothing.
 */
package com.torrovik.feature.account.presentation

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.AnnotatedText
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.account.presentation.components.CardContainer
import com.torrovik.feature.account.presentation.model.AuthenticationAction
import com.torrovik.feature.account.presentation.model.AuthenticationScreenState
import com.torrovik.feature.account.presentation.model.AuthenticationScreenUIAction
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun GuestAccountScreen(
    onAction: (AuthenticationAction) -> Unit,
    model: AuthenticationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is active, and each new state
    // value triggers a recomposition of the content below.
    val state by model.state.collectAsStateWithLifecycle()
    // This can be null when the composition is not hosted by an Activity. It is passed down so
    // that links needing an Activity can skip themselves instead of failing.
    val context = LocalActivity.current

    // Data flows in a loop: taps go into the view model through model::onAction, and its resulting
    // events come out through model.actions to the caller.
    HandleActions(
        actions = model.actions,
        onAction = onAction,
    )
    AuthenticationScreenContent(
        state = state,
        activity = context,
        onAction = model::onAction,
    )
}

/**
 * This composable is stateless. It only draws the given state and turns clicks into UI actions,
 * which lets the preview use it without a view model.
 */
@Composable
private fun AuthenticationScreenContent(
    state: AuthenticationScreenState,
    activity: Activity?,
    onAction: (AuthenticationScreenUIAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testingSemantics(false) {
                // expose test tags as resource ids
                testTagsAsResourceId = true
            }
            .testTag("guest_account_root")
            .background(SliceTheme.colors.background)
            .padding(horizontal = SliceTheme.dimens.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The terms callback sends TermsOfServiceClicked only when activity is non-null, so with
        // no Activity a tap is silently ignored.
        WelcomeAuthCard(
            title = state.title,
            description = state.description,
            onLoginClick = { onAction(AuthenticationScreenUIAction.LogInClicked) },
            onSignUpClick = { onAction(AuthenticationScreenUIAction.SignUpClicked) },
            onTermsClick = { activity?.let { onAction(AuthenticationScreenUIAction.TermsOfServiceClicked(it)) } },
        )
        // The top and bottom padding separate the privacy card from the welcome card above and
        // from the help card below.
        AuthenticationCardButtons(
            text = stringResource(R.string.privacy_policy),
            onClick = { activity?.let { onAction(AuthenticationScreenUIAction.PrivacyPolicyClicked(it)) } },
            modifier = Modifier
                .padding(
                    top = SliceTheme.dimens.spacing10,
                    bottom = SliceTheme.dimens.spacing20,
                )
                .testTag("guest_privacy_policy_link"),
        )
        // Like the privacy card, this sends its action only when an Activity exists.
        AuthenticationCardButtons(
            text = stringResource(R.string.get_help),
            onClick = { activity?.let { onAction(AuthenticationScreenUIAction.ContactSupportClicked(it)) } },
            modifier = Modifier
                .testTag("get_help"),
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AuthenticationScreenPreview() {
    // In a preview host this is often null, so the terms, privacy and help taps become no-ops
    // there.
    val activity = LocalActivity.current
    SliceAppTheme {
        // Fixed resource strings stand in for view model state, and onAction discards every tap.
        AuthenticationScreenContent(
            state = AuthenticationScreenState(
                title = stringResource(R.string.unlock_the_best_of_slice),
                description = stringResource(R.string.user_rewards_login_signup_message),
            ),
            activity = activity,
            onAction = {},
        )
    }
}

/**
 * Stacks, top to bottom and centred: title, description, the log in and sign up buttons, a
 * divider, then the terms line. The bottom padding is larger than the top.
 */
@Composable
private fun WelcomeAuthCard(
    title: String,
    description: String,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    CardContainer(modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing20)) {
        Column(
            modifier = Modifier.padding(
                start = SliceTheme.dimens.spacing20,
                top = SliceTheme.dimens.spacing20,
                end = SliceTheme.dimens.spacing20,
                bottom = SliceTheme.dimens.spacing30,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Locale.ROOT keeps the uppercase result the same on every device. Under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital İ.
            Text(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(vertical = SliceTheme.dimens.spacing10)
                    .testTag("guest_account_title"),
                style = SliceTheme.typography.headline22,
                textAlign = TextAlign.Center,
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing20,
                        end = SliceTheme.dimens.spacing20,
                        bottom = SliceTheme.dimens.spacing24,
                    )
                    .testTag("guest_account_description"),
                style = SliceTheme.typography.body15,
                textAlign = TextAlign.Center,
            )
            WelcomeCardButtons(
                onLoginClick = onLoginClick,
                onSignUpClick = onSignUpClick,
            )
            Divider(
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing16),
                thickness = SliceTheme.dimens.divider,
                color = SliceTheme.colors.divider,
            )
            TermsOfServiceText(onClick = onTermsClick)
        }
    }
}

/**
 * The ColumnScope receiver means both buttons are placed directly in the card's column.
 * fillMaxWidth stretches each one to the column's padded width.
 */
@Composable
private fun ColumnScope.WelcomeCardButtons(onLoginClick: () -> Unit, onSignUpClick: () -> Unit) {
    SliceTextButton(
        stringResource(id = R.string.log_in),
        ButtonState.Default,
        ButtonStyle.PrimaryShop,
        ButtonSize.Default,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("login_button"),
        onClick = onLoginClick,
    )
    // The spacing6 top padding is the only gap between the two buttons.
    SliceTextButton(
        stringResource(id = R.string.sign_up),
        ButtonState.Default,
        ButtonStyle.Floating,
        ButtonSize.Default,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing6)
            .testTag("sign_up_button"),
        onClick = onSignUpClick,
    )
}

/**
 * The noRippleClickable modifier is on the whole text, so a tap anywhere in the sentence calls
 * onClick, not just on the terms phrase.
 */
@Composable
private fun TermsOfServiceText(onClick: () -> Unit) {
    AnnotatedText(
        text = stringResource(R.string.by_tapping_log_in_or_sign_up),
        textStyle = SliceTheme.typography.body12.copy(textAlign = TextAlign.Center),
        modifier = Modifier
            .noRippleClickable { onClick() }
            .testTag("terms_of_service"),
        annotatedTexts = listOf(
            AnnotatedText(
                text = stringResource(R.string.terms_of_service),
                textStyle = SliceTheme.typography.body12.copy(fontWeight = FontWeight.Medium),
            ),
        ),
    )
}

/**
 * Draws a full-width card with a single left-aligned label that acts as a tappable row.
 */
@Composable
private fun AuthenticationCardButtons(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // defaultMinSize only applies when the incoming constraints do not already set a minimum. The
    // heightIn on the Box below is what enforces the 48-height floor.
    CardContainer(
        modifier = modifier
            .defaultMinSize(minHeight = SliceTheme.dimens.spacing48),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .rippleClickable(onClick = { onClick() })
                .heightIn(min = SliceTheme.dimens.spacing48)
                .padding(horizontal = SliceTheme.dimens.spacing16),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = text,
                style = SliceTheme.typography.itemLabel15,
            )
        }
    }
}

/**
 * Delivers each AuthenticationAction emitted by the view model to the caller for as long as this
 * composable stays in composition.
 */
@Composable
private fun HandleActions(
    actions: SharedFlow<AuthenticationAction>,
    onAction: (AuthenticationAction) -> Unit,
) {
    // The effect below starts only once. This wrapper lets it always call the latest onAction
    // passed in, rather than the one captured on the first composition.
    val currentOnAction by rememberUpdatedState(onAction)
    // The Unit key means the collector is never restarted on recomposition, even if a different
    // actions flow instance is passed later.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a new value arrives. Here the handler
        // is not suspending, so each action is delivered completely before the next.
        actions.collectLatest { action ->
            currentOnAction(action)
        }
    }
}

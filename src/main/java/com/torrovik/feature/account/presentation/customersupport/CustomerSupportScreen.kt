/*
 * Renders a customer support screen with up to three contact buttons, each shown only when its
 * flag in the screen state is true, and turns user actions into intents for a view model.
 * CustomerSupportScreen collects the model's state and passes it, with a remembered intent
 * handler, to the stateless CustomerSupportContent, which the previews also drive with fixed
 * states. Back navigation, whether from the top bar arrow or the system back gesture, sends
 * OnBackClicked before calling onBackClick. Each contact intent carries the current activity.
 */
package com.torrovik.feature.account.presentation.customersupport

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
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
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.BackTopAppBar
import com.torrovik.feature.account.presentation.components.CardContainer
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportIntent
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState

@Suppress("detekt:CyclomaticComplexMethod")
@Composable
fun CustomerSupportScreen(model: CustomerSupportViewModel = hiltViewModel(), onBackClick: () -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // delegated read recomposes this function on every new state.
    val state by model.state.collectAsStateWithLifecycle()
    // a new intent handler is created whenever the model instance changes
    val onIntent = remember(model) { model::handleIntent }
    // Because onIntent is remembered, children get the same lambda instance across recompositions
    // unless the model changes.
    CustomerSupportContent(state, onIntent, onBackClick)
}

@Composable
internal fun CustomerSupportContent(
    state: CustomerSupportScreenState,
    onIntent: (CustomerSupportIntent) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The root carries the customer_support_root test tag, and the semantics block sets
    // testTagsAsResourceId so UI tests can find tags as resource IDs. The BackHandler inside the
    // content mirrors the top bar arrow: it sends OnBackClicked first, then calls onBackClick.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testingSemantics(false) { testTagsAsResourceId = true }
            .testTag("customer_support_root"),
        topBar = { CustomerSupportTopAppBar(onIntent, onBackClick) },
        containerColor = SliceTheme.colors.background,
    ) { paddingValues ->
        BackHandler { onIntent(CustomerSupportIntent.OnBackClicked).also { onBackClick() } }
        // paddingValues offsets the card below the top bar, and spacing20 then adds an outer
        // margin on every side.
        CardContainer(
            modifier = Modifier
                .padding(paddingValues)
                .padding(SliceTheme.dimens.spacing20),
        ) {
            // spacedBy puts 16 spacing units between the header, the divider and each visible
            // button, so hidden buttons leave no gap.
            Column(
                modifier = Modifier.padding(
                    top = SliceTheme.dimens.spacing16,
                    bottom = SliceTheme.dimens.spacing8,
                ),
                verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
                horizontalAlignment = Alignment.Start,
            ) {
                // The text is not width-filled, so TextAlign.Center only centres wrapped lines
                // relative to the longest one, while the column keeps the block at the start.
                Text(
                    text = stringResource(R.string.support_screen_header),
                    modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing12),
                    style = SliceTheme.typography.body15,
                    textAlign = TextAlign.Center,
                )
                HorizontalDivider(thickness = SliceTheme.dimens.divider, color = SliceTheme.colors.divider)
                // This one modifier is reused for every button, so each button fills the card
                // width with 16 units of horizontal padding.
                CustomSupportOptions(
                    state,
                    onIntent,
                    Modifier.fillMaxWidth().padding(horizontal = SliceTheme.dimens.spacing16),
                )
            }
        }
    }
}

@Composable
private fun CustomerSupportTopAppBar(
    onIntent: (CustomerSupportIntent) -> Unit,
    onBackClick: () -> Unit,
) {
    // The background comes before statusBarsPadding, so the white fill also covers the status bar
    // area while the bar's content is pushed below it.
    Box(
        Modifier
            .background(SliceTheme.colors.surfaceWhite)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title comes from the customer_support string, and the click follows the same
        // intent-then-callback order as the system back handler.
        BackTopAppBar(stringResource(R.string.customer_support)) {
            onIntent(CustomerSupportIntent.OnBackClicked).also { onBackClick() }
        }
    }
}

@SuppressLint("ContextCastToActivity")
@Composable
internal fun ColumnScope.CustomSupportOptions(
    state: CustomerSupportScreenState,
    onIntent: (CustomerSupportIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clicks are ignored while no activity is available
    val activity = LocalActivity.current

    // Each flag is checked on its own, so any mix of buttons can appear; with all three false the
    // card shows only the header and divider.
    if (state.isSalesforceChatEnabled) {
        // The chat button uses the primary style and the other two use the floating style.
        // remember keyed on activity and onIntent rebuilds the click lambda only when one of them
        // changes.
        SliceTextButton(
            text = stringResource(R.string.support_chat_customer_support),
            ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            ButtonSize.Default,
            modifier = modifier.testTag("chat_with_us"),
            onClick = remember(activity, onIntent) {
                {
                    // The non-null activity is passed inside the intent, so the handler receives
                    // it directly instead of looking it up.
                    activity?.let { onIntent(CustomerSupportIntent.OnChatWithUsClicked(it)) }
                }
            },
        )
    }
    if (state.isTextUsEnabled) {
        // Unlike the chat and call buttons, this button gets no test tag of its own.
        SliceTextButton(
            text = stringResource(R.string.support_text_customer_support),
            ButtonState.Default,
            style = ButtonStyle.Floating,
            ButtonSize.Default,
            modifier = modifier,
            onClick = remember(activity, onIntent) {
                {
                    activity?.let { onIntent(CustomerSupportIntent.OnTextUsClicked(it)) }
                }
            },
        )
    }
    if (state.isCallUsEnabled) {
        SliceTextButton(
            text = stringResource(R.string.support_call_customer_support),
            ButtonState.Default,
            style = ButtonStyle.Floating,
            ButtonSize.Default,
            modifier = modifier.testTag("call_us"),
            onClick = remember(onIntent, activity) {
                {
                    activity?.let { onIntent(CustomerSupportIntent.OnCallUsClicked(it)) }
                }
            },
        )
    }
}

/**
 * All four previews render CustomerSupportContent with no-op callbacks. This one enables every
 * option, and each of the others turns off a single flag.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CustomerSupportAllEnabledPreview() {
    SliceAppTheme {
        CustomerSupportContent(
            state = CustomerSupportScreenState(
                isSalesforceChatEnabled = true,
                isTextUsEnabled = true,
                isCallUsEnabled = true,
            ),
            onIntent = {},
            onBackClick = {},
        )
    }
}

/**
 * The chat flag is off, so the text button becomes the first option directly under the divider.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CustomerSupportChatDisabledPreview() {
    SliceAppTheme {
        CustomerSupportContent(
            state = CustomerSupportScreenState(
                isSalesforceChatEnabled = false,
                isTextUsEnabled = true,
                isCallUsEnabled = true,
            ),
            onIntent = {},
            onBackClick = {},
        )
    }
}

/**
 * The text flag is off, so the call button follows the chat button directly.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CustomerTextUsDisabledPreview() {
    SliceAppTheme {
        CustomerSupportContent(
            state = CustomerSupportScreenState(
                isSalesforceChatEnabled = true,
                isTextUsEnabled = false,
                isCallUsEnabled = true,
            ),
            onIntent = {},
            onBackClick = {},
        )
    }
}

/**
 * The call flag is off, so only the chat and text buttons render.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CustomerCallUsDisabledPreview() {
    SliceAppTheme {
        CustomerSupportContent(
            state = CustomerSupportScreenState(
                isSalesforceChatEnabled = true,
                isTextUsEnabled = true,
                isCallUsEnabled = false,
            ),
            onIntent = {},
            onBackClick = {},
        )
    }
}

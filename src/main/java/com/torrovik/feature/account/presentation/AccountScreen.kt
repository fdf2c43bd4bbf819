/*
 * Shows the account screen and picks one of three layouts from the view model's state: a centered
 * loader while loading, a guest layout, or the signed-in layout built by the private AccountScreen
 * overload. Guest authentication actions go through handleGuestAction. In the signed-in layout,
 * taps become AccountScreenUIAction values sent straight to the view model's onAction. One-off
 * AccountScreenAction events travel the other way, from the view model through HandleActions to
 * the caller's onAction. getAccountItems builds the menu rows, and MainAccountCard draws them with
 * cardPaddingWithRippleEffect.
 */
package com.torrovik.feature.account.presentation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpSize
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.account.presentation.components.AccountHeader
import com.torrovik.feature.account.presentation.components.CardContainer
import com.torrovik.feature.account.presentation.components.DebugCard
import com.torrovik.feature.account.presentation.components.PrivacyCard
import com.torrovik.feature.account.presentation.extensions.addElement
import com.torrovik.feature.account.presentation.model.AccountItem
import com.torrovik.feature.account.presentation.model.AccountScreenAction
import com.torrovik.feature.account.presentation.model.AccountScreenUIAction
import com.torrovik.feature.account.presentation.model.AuthenticationAction
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.launchers.SupportLauncher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Public entry point; the view model comes from Hilt unless a caller passes one, and the
 * authenticator and support launcher are only used by the guest branch.
 */
@Composable
fun AccountScreen(
    authenticator: Authenticator,
    onAction: (AccountScreenAction) -> Unit,
    supportLauncher: SupportLauncher,
    model: AccountViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes this function and re-chooses the branch below.
    val state by model.state.collectAsStateWithLifecycle()

    // Loading is checked first, so a state with both loading and isGuest true still shows only the
    // loader.
    if (state.loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Loader(
                size = DpSize(
                    width = SliceTheme.dimens.image.large,
                    height = SliceTheme.dimens.image.large,
                ),
                loaderText = LoaderText(
                    text = stringResource(id = R.string.welcome_to_slice),
                    textStyle = LoaderTextStyle.Medium,
                ),
            )
        }
    } else {
        if (state.isGuest) {
            // Each guest action is routed with the current model, authenticator and launcher
            // captured in this lambda.
            GuestAccountScreen(
                onAction = { action ->
                    handleGuestAction(
                        action = action,
                        viewModel = model,
                        authenticator = authenticator,
                        supportLauncher = supportLauncher
                    )
                },
            )
        } else {
            // Overload resolution by parameter list picks the private signed-in layout, which
            // hands UI actions directly to model::onAction.
            AccountScreen(
                welcomeLine = state.welcomeLine,
                sliceCredit = state.sliceCredit,
                paymentOptionsSectionVisible = state.isPaymentOptionsSectionVisible,
                debug = state.isDebug,
                onAction = model::onAction,
            )
        }
    }

    // Placed outside every branch, so view-model events are collected whether the loader, guest or
    // signed-in layout is showing.
    HandleActions(model.actions, onAction)
}

@Composable
private fun AccountScreen(
    welcomeLine: String,
    sliceCredit: String?,
    paymentOptionsSectionVisible: Boolean,
    debug: Boolean,
    onAction: (AccountScreenUIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(SliceTheme.dimens.spacing16)
            .testTag("account_screen_root"),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The activity may be null here; it is captured in the privacy callbacks and passed along
        // inside their actions.
        val activity = LocalActivity.current

        AccountHeader(
            welcomeLine = welcomeLine,
            credit = sliceCredit,
        )

        // The row list is remembered in getAccountItems, so it is rebuilt only when its keys
        // change.
        MainAccountCard(
            accountItems = getAccountItems(paymentOptionsSectionVisible = paymentOptionsSectionVisible, onAction = onAction),
        )

        PrivacyCard(
            onPrivacyClick = { onAction(AccountScreenUIAction.PrivacyPolicyTap(activity)) },
            doNotSellMyInfoClick = { onAction(AccountScreenUIAction.DoNotSellMyInfoTap(activity)) },
            showPrivacyPolicy = true,
        )

        // The debug card exists only when the state's isDebug flag is true.
        if (debug) {
            DebugCard(
                onAlterResponseClick = { onAction(AccountScreenUIAction.AlterResponseTap) },
            )
        }

        SignOutCard(onLogout = { onAction(AccountScreenUIAction.SignOut) })
    }
}

/**
 * Login and SignUp tell the view model StartAuth before calling the authenticator; ContactSupport
 * skips the view model and only opens the support launcher.
 */
private fun handleGuestAction(
    action: AuthenticationAction,
    viewModel: AccountViewModel,
    authenticator: Authenticator,
    supportLauncher: SupportLauncher,
) {
    when (action) {
        AuthenticationAction.Login -> {
            // StartAuth is sent before logIn, so the view model is informed before the
            // authenticator call runs.
            viewModel.onAction(AccountScreenUIAction.StartAuth)
            authenticator.logIn()
        }

        AuthenticationAction.SignUp -> {
            viewModel.onAction(AccountScreenUIAction.StartAuth)
            authenticator.signUp()
        }

        is AuthenticationAction.ContactSupport -> {
            // The activity travels inside the action itself, so this function needs no composition
            // access.
            supportLauncher.launch(action.activity)
        }
    }
}

// Forwards one-off actions emitted by the view model to the latest callback.
@Composable
private fun HandleActions(
    flow: SharedFlow<AccountScreenAction>,
    onAction: (AccountScreenAction) -> Unit,
) {
    // rememberUpdatedState lets the long-running effect always call the newest callback without
    // restarting collection.
    val handleAction by rememberUpdatedState(onAction)
    // The Unit key starts the collector once when this enters composition and cancels it on
    // leaving; a new flow or callback passed later does not restart it.
    LaunchedEffect(Unit) {
        // handleAction does not suspend, so each emitted action is handed over in full before
        // collectLatest can cancel anything for the next one.
        flow.collectLatest { action ->
            handleAction(action)
        }
    }
}

/**
 * Keyed on the visibility flag and the callback; if either compares unequal to the previous
 * composition, the list is built again.
 */
@Composable
private fun getAccountItems(
    paymentOptionsSectionVisible: Boolean,
    onAction: (AccountScreenUIAction) -> Unit,
): List<AccountItem> {
    return remember(paymentOptionsSectionVisible, onAction) {
        // Call order here is the on-screen row order. With the flag true there are six rows, with
        // Payment options in third place; with it false there are five.
        buildList {
            addElement(
                res = R.string.personal_info,
                tag = "personal_info",
                action = AccountScreenUIAction.PersonalInfoTap,
                onAction = onAction,
            )
            addElement(
                res = R.string.order_history,
                tag = "order_history",
                action = AccountScreenUIAction.OrderHistoryTap,
                onAction = onAction,
            )
            // Example: false skips this call, so Saved addresses moves up to third place.
            if (paymentOptionsSectionVisible) {
                addElement(
                    res = R.string.payment_options,
                    tag = "payment_options",
                    action = AccountScreenUIAction.PaymentOptionsTap,
                    onAction = onAction,
                )
            }
            addElement(
                res = R.string.saved_addresses,
                tag = "saved_addresses",
                action = AccountScreenUIAction.SavedAddressesTap,
                onAction = onAction,
            )
            addElement(
                res = R.string.notifications,
                tag = "notifications",
                action = AccountScreenUIAction.NotificationsTap,
                onAction = onAction,
            )
            addElement(
                res = R.string.customer_support,
                tag = "costumer_support",
                action = AccountScreenUIAction.ContactSupportTap,
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun MainAccountCard(
    accountItems: List<AccountItem>,
    modifier: Modifier = Modifier,
) {
    CardContainer(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A divider is drawn before every row except the first, so n items give n−1 dividers,
            // and an empty list draws nothing.
            accountItems.forEachIndexed { index, item ->
                if (index != 0) {
                    ThinDivider()
                }

                // The label is resolved from its resource on each composition, while the click
                // handler and test tag come unchanged from the item.
                Text(
                    text = stringResource(item.labelRes),
                    modifier = Modifier
                        .cardPaddingWithRippleEffect(onClick = item.onClick)
                        .testTag(item.tag),
                    style = SliceTheme.typography.itemLabel15,
                )
            }
        }
    }
}

/**
 * fillMaxWidth comes first and rippleClickable comes before both paddings, so the click target and
 * ripple cover the full row, including the padded area.
 */
@Composable
fun Modifier.cardPaddingWithRippleEffect(onClick: () -> Unit): Modifier {
    return this
        .fillMaxWidth()
        .rippleClickable(onClick = onClick)
        .padding(vertical = SliceTheme.dimens.spacing16)
        .padding(horizontal = SliceTheme.dimens.spacing16)
}

/**
 * Wraps a single full-width sign-out button in the same card container as the other sections.
 */
@Composable
private fun SignOutCard(
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardContainer(modifier = modifier) {
        // The button's state, style and size are fixed; only the click callback varies.
        SliceTextButton(
            text = stringResource(R.string.sign_out),
            state = ButtonState.Default,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            onClick = onLogout,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing16)
                .testTag("sign_out_button"),
        )
    }
}

/**
 * Preview of the signed-in layout with the credit line, all six rows and the debug card.
 */
@PreviewLightDark
@Composable
private fun AccountScreenWithDebugAndCreditLinePreview() {
    SliceAppTheme {
        AccountScreen(
            welcomeLine = "+15550100000",
            sliceCredit = "Slice Credit: $<amount>",
            paymentOptionsSectionVisible = true,
            debug = true,
            onAction = {},
        )
    }
}

/**
 * Preview of the signed-in layout without the debug card.
 */
@PreviewLightDark
@Composable
private fun AccountScreenWithoutDebugAndGuestLinePreview() {
    SliceAppTheme {
        AccountScreen(
            welcomeLine = "",
            sliceCredit = "",
            paymentOptionsSectionVisible = true,
            debug = false,
            onAction = {},
        )
    }
}

/*
 * Renders the notification preferences screen from a view model's state and sends every user
 * action back as an intent. The entry composable collects the screen state and the snackbar state
 * with lifecycle awareness. It sends OnScreenStarted on each start and reloads preferences on each
 * resume. It then hands off to a stateless content composable, which shows a loader, an error view
 * or the preference cards depending on the state. Opening the system notification settings goes
 * through an activity-result launcher whose return sends HandleSystemSettingsResult. Snackbar
 * messages are shown from an effect keyed on the message text, and each dismissal is reported back
 * as SnackbarDismissed.
 */
package com.torrovik.feature.account.presentation.notificationpreferences

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewParameterProvider
import com.torrovik.core.ui.compose.utils.SliceDensityFactorPreview as BaseUiPreview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.EnableNotificationCard
import com.torrovik.feature.account.presentation.components.NotificationCardContainer
import com.torrovik.feature.account.presentation.components.NotificationSettingRow
import com.torrovik.feature.account.presentation.components.PushNotificationContent
import com.torrovik.feature.account.presentation.components.TopAppBar
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesIntent as Intent
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesUIState
import com.torrovik.feature.account.presentation.paymentmethod.model.SnackbarState
import com.torrovik.feature.launchers.NotificationSystemSettingLauncher

/**
 * Entry point that obtains the view model from Hilt. Collecting with collectAsStateWithLifecycle
 * pauses collection while the lifecycle is below STARTED.
 */
@Composable
fun NotificationPreferenceScreen(
    model: NotificationPreferencesViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val snackbarState by model.snackbarState.collectAsStateWithLifecycle()

    // ON_START always precedes ON_RESUME, so on each return to the screen OnScreenStarted is sent
    // before the fetch below is called. The fetch is a direct view-model call, not an intent.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onIntent(Intent.OnScreenStarted)
    }
    // Preferences are reloaded on every resume, e.g. after returning from the system settings
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.fetchNotificationPreferences()
    }

    // The bound onIntent reference is the single callback through which every click in the content
    // tree reaches the view model.
    NotificationPreferenceScreenContent(
        state = state,
        snackbarState = snackbarState,
        onIntent = model::onIntent,
    )
}

/**
 * Fills the available space on the theme background and centres a square loader whose sides use
 * the large image dimension.
 */
@Composable
internal fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Loader(DpSize(width = SliceTheme.dimens.image.large, height = SliceTheme.dimens.image.large))
    }
}

/**
 * Full-screen error view: a warning icon, a title, a message and a retry button, with the text
 * taken from the payment-method string resources. Retry sends RefreshNotification, and the rest of
 * the recovery is left to the intent handler.
 */
@Composable
fun ErrorStateContent(
    onIntent: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.acl_ic_warning_24),
            contentDescription = stringResource(R.string.dialog_icon_description_warning),
        )

        Text(
            text = stringResource(R.string.payment_method_error_loading_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing16)
                .padding(top = SliceTheme.dimens.spacing16),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline18,
        )

        Text(
            text = stringResource(R.string.payment_method_error_loading_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing16)
                .padding(top = SliceTheme.dimens.spacing8),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15,
        )

        // The trailing lambda is the button's click handler.
        SliceTextButton(
            text = stringResource(R.string.payment_method_retry),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing16)
                .testTag("sign_out_button"),
        ) { onIntent(Intent.RefreshNotification) }
    }
}

/**
 * Shows the preference cards for a loaded state. Each toggle sends its own intent, and its checked
 * value is read from state on every recomposition.
 */
@Composable
internal fun NotificationContent(
    state: NotificationPreferencesUIState.Success,
    onIntent: (Intent) -> Unit,
    onEnableNotifications: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before background and padding, so the padding belongs to the scrolled
    // content and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(SliceTheme.colors.background)
            .padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing20),
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner needs both a non-null title resource and the visible flag. The null check
        // also lets the title be passed to stringResource as a non-null id. For example, the "off"
        // preview sets both and shows the card, while the "on" preview passes null and false and
        // hides it.
        if (state.notificationsOffTitle != null && state.notificationsOffCardVisible) {
            EnableNotificationCard(
                notificationsOffTitle = stringResource(state.notificationsOffTitle),
                onEnableNotificationsClick = onEnableNotifications,
            )
        }

        // The push card receives the whole state. Its two switches map to the ToggleOrderUpdates
        // and ToggleDiscount intents.
        PushNotificationContent(
            state = state,
            onToggleOrderUpdates = { onIntent(Intent.ToggleOrderUpdates) },
            onToggleDiscount = { onIntent(Intent.ToggleDiscount) },
        )

        // The email section has one row, bound to marketingEmailChannelStatus. Clicking it sends
        // ToggleEmailMarketing.
        NotificationCardContainer(stringResource(R.string.email)) {
            NotificationSettingRow(
                stringResource(R.string.email_promos_news),
                checked = state.marketingEmailChannelStatus,
                description = stringResource(R.string.email_promos_news_desc),
                onClick = { onIntent(Intent.ToggleEmailMarketing) },
            )
        }
    }
}

/**
 * A stateless screen body driven only by its parameters, which is what lets the previews render it
 * without a view model.
 */
@Composable
private fun NotificationPreferenceScreenContent(
    state: NotificationPreferencesUIState,
    snackbarState: SnackbarState?,
    onIntent: (Intent) -> Unit,
) {
    val launcher = NotificationSystemSettingLauncher()
    // Registers the settings launcher. The returned result value is ignored, and returning from
    // system settings only sends HandleSystemSettingsResult.
    val settingScreenLauncher = rememberLauncherForActivityResult(launcher) {
        onIntent(Intent.HandleSystemSettingsResult)
    }

    // Remembered so that the snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = { TopAppBar(stringResource(R.string.notification_preferences)) },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData -> Snackbar(snackbarData) }
        },
        containerColor = SliceTheme.colors.background,
    ) { innerPadding ->
        when (state) {
            // Loading and ErrorFetching are matched by equality. Success needs an `is` check
            // because it carries data.
            NotificationPreferencesUIState.Loading -> {
                LoadingScreen(Modifier.padding(innerPadding))
            }

            NotificationPreferencesUIState.ErrorFetching -> {
                ErrorStateContent(onIntent, Modifier.padding(innerPadding))
            }

            is NotificationPreferencesUIState.Success -> {
                NotificationContent(
                    state = state,
                    onIntent = onIntent,
                    onEnableNotifications = { settingScreenLauncher.launch() },
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }
    }

    // The text is resolved here because stringResource is composable and cannot be called inside
    // the effect's coroutine. It is null when there is no snackbar state or no message resource.
    val message =
        snackbarState?.messageRes?.let { stringResource(it) }

    ObserveSnackbar(
        message = message,
        snackbarHostState = snackbarHostState,
        onDismiss = { onIntent(Intent.SnackbarDismissed) },
    )
}

/**
 * Shows a snackbar for each new non-null message and calls onDismiss when it hides on its own.
 */
@Composable
private fun ObserveSnackbar(
    message: String?,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
) {
    // A new dismiss lambda is created on every recomposition. Reading it through
    // rememberUpdatedState lets the running effect call the latest one without restarting.
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    // Keyed on the message text. A different message cancels the running effect and the snackbar
    // shown by it, then shows the new one. The same text arriving twice in a row does not change
    // the key, so it is not shown again unless null comes in between.
    LaunchedEffect(message) {
        if (message == null) return@LaunchedEffect

        // Suspends until the snackbar is hidden. No action label is passed, so no action button is
        // offered.
        val result = snackbarHostState.showSnackbar(message = message)
        when (result) {
            SnackbarResult.Dismissed -> currentOnDismiss()
            // Nothing is reported back for an action result.
            SnackbarResult.ActionPerformed -> {}
        }
    }
}

/**
 * Preview of the notifications-off case: the enable card is visible, the push card is disabled and
 * the transactional toggle is turned off, rendered at each density factor from the provider.
 */
@BaseUiPreview
@Composable
private fun NotificationOffPreview(
    @PreviewParameter(DensityFactorPreviewParameterProvider::class) densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            NotificationPreferenceScreenContent(
                state = NotificationPreferencesUIState.Success(
                    transactionalChannelStatus = false,
                    marketingChannelStatus = true,
                    marketingEmailChannelStatus = false,
                    notificationsOffTitle = R.string.notifications_off_title_non_edible_state,
                    notificationsOffCardVisible = true,
                    pushNotificationsCardEnabled = false,
                    transactionalChannelToggleEnabled = false,
                    transactionalChannelToggleAlpha = 1.0F,
                ),
                snackbarState = null,
                onIntent = {},
            )
        }
    }
}

/**
 * Preview of the notifications-on case: there is no banner title, the card is hidden and all push
 * controls are enabled.
 */
@BaseUiPreview
@Composable
private fun NotificationOnPreview(
    @PreviewParameter(DensityFactorPreviewParameterProvider::class) densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            NotificationPreferenceScreenContent(
                state = NotificationPreferencesUIState.Success(
                    transactionalChannelStatus = true,
                    marketingChannelStatus = false,
                    marketingEmailChannelStatus = true,
                    notificationsOffTitle = null,
                    notificationsOffCardVisible = false,
                    pushNotificationsCardEnabled = true,
                    transactionalChannelToggleEnabled = true,
                    transactionalChannelToggleAlpha = 1.0F,
                ),
                snackbarState = null,
                onIntent = {},
            )
        }
    }
}

/**
 * Preview of the loading state. It takes no density parameter, so it renders once.
 */
@BaseUiPreview
@Composable
private fun LoadingScreenPreview() {
    SliceAppTheme {
        NotificationPreferenceScreenContent(
            state = NotificationPreferencesUIState.Loading,
            snackbarState = null,
            onIntent = {},
        )
    }
}

/*
 * Renders the notification preferences screen with Jetpack Compose and Material 3.
 * NotificationPreferenceScreen builds a fixed NotificationPreferencesUIState and either shows a
 * centred spinner or the settings content. NotificationContent never changes the state itself: it
 * reads the state and turns each tap into a NotificationPreferencesIntent sent to intentResolver,
 * so the caller must apply the change and recompose with a new state. A non-null
 * notificationsOffTitle shows the enable card and also disables the push card and its deals row.
 * Previews render the content with and without that title, and the loading screen on its own.
 */
package com.torrovik.feature.account.presentation.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontSizes
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.selector.SliceSwitch
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewParameterProvider
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.CardContainer
import com.torrovik.feature.account.presentation.notifications.model.NotificationPreferencesIntent
import com.torrovik.feature.account.presentation.notifications.model.NotificationPreferencesUIState

@Composable
fun NotificationPreferenceScreen() {
    // The state is a plain constant made on each composition, with no remember or observable
    // holder. Combined with the empty resolver passed below, every toggle and the enable button
    // are dropped, and the screen never changes after the first frame.
    val uiState = NotificationPreferencesUIState(false, false, false, false, "parturient", false)

    // Only the content branch receives paddingValues, which keeps it below the top bar.
    // LoadingScreen ignores the padding and fills the whole content slot.
    Scaffold(
        topBar = { NotificationPreferencesTopBar() },
        content = { paddingValues ->
            if (uiState.isLoading)
                LoadingScreen()
            else
                NotificationContent(uiState, {}, Modifier.padding(paddingValues))
        }
    )
}

@Composable
internal fun LoadingScreen() {
    // The spinner is centred on a full-size surface-coloured box, so no other content shows
    // through while loading.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surface),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = SliceTheme.colors.actionPrimarySlice)
    }
}

/**
 * Stateless settings body: one optional enable card, the push card, then the email card, all in
 * one scrolling column. Callers own the state and must handle every intent this emits.
 */
@Composable
@Suppress("LongMethod")
internal fun NotificationContent(
    state: NotificationPreferencesUIState,
    intentResolver: (NotificationPreferencesIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so Scaffold padding sits outside the scroll area. Inner
    // padding is applied after verticalScroll, so it scrolls with the cards instead of staying
    // fixed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(SliceTheme.colors.surface)
            .padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing20),
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null title is the only signal that notifications are off. The same null check
        // gates the push card and deals row below, so the banner and the disabled rows always
        // appear together.
        state.notificationsOffTitle?.let { notificationsOffTitle ->
            EnableNotificationCard(notificationsOffTitle) {
                intentResolver(NotificationPreferencesIntent.EnableNotification)
            }
        }

        PushNotificationContent(
            state = state,
            onToggleOrderUpdates = { intentResolver(NotificationPreferencesIntent.ToggleOrderUpdates) },
            onToggleDiscount = { intentResolver(NotificationPreferencesIntent.ToggleDiscount) }
        )

        // The email card passes no enabled flag, so it takes the default of true. Its row stays
        // tappable whatever notificationsOffTitle holds.
        NotificationCardContainer(
            title = stringResource(R.string.email)
        ) {
            NotificationSettingRow(
                title = stringResource(R.string.email_promos_news),
                checked = state.marketingEmailChannel,
                description = stringResource(R.string.email_promos_news_desc),
                onClick = { intentResolver(NotificationPreferencesIntent.ToggleEmailMarketing) }
            )
        }
    }
}

/**
 * Both the whole row and its switch call the same onClick, so one toggle can come from either
 * place. When enabled is false the row gets no click modifier and the switch callback does
 * nothing, but the switch still shows the checked value.
 */
@Composable
private fun NotificationSettingRow(
    title: String,
    checked: Boolean,
    description: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing16)
            .then(if (enabled) Modifier.noRippleClickable(onClick) else Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = SliceTheme.typography.itemLabel15)

            Text(text = description, style = SliceTheme.typography.body15)
        }

        SliceSwitch(
            checked = checked,
            onClick = {
                if (enabled) {
                    onClick()
                }
            },
            thumbInactiveColor = SliceTheme.colors.divider
        )
    }
}

@Composable
private fun PushNotificationContent(
    state: NotificationPreferencesUIState,
    onToggleOrderUpdates: () -> Unit,
    onToggleDiscount: () -> Unit
) {
    // The card's enabled flag comes from the off-title check. It is independent of each row's own
    // enabled value.
    NotificationCardContainer(
        title = stringResource(R.string.title_notifications_push_notifications),
        enabled = state.notificationsOffTitle == null
    ) {
        NotificationSettingRow(
            title = stringResource(R.string.notifications_order_updates),
            checked = state.transactionalChannel,
            description = stringResource(R.string.notifications_order_updates_desc),
            onClick = onToggleOrderUpdates,
            enabled = state.transactionalChannelEnabled
        )

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16)
        )

        NotificationSettingRow(
            title = stringResource(R.string.notifications_deals),
            checked = state.marketingChannel,
            description = stringResource(R.string.notifications_deals_desc),
            onClick = onToggleDiscount,
            enabled = state.notificationsOffTitle == null
        )
    }
}

/**
 * Wraps rows in a CardContainer with a centred title and a full-width divider, then adds the
 * caller's rows in order. enabled is passed through to CardContainer unchanged.
 */
@Composable
private fun NotificationCardContainer(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    CardContainer(
        colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface),
        modifier = modifier,
        enabled = enabled
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title.uppercase(),
                style = SliceTheme.typography.headline16,
                modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16),
                textAlign = TextAlign.Center
            )

            HorizontalDivider()

            content()
        }
    }
}

/**
 * Shows the off title from the state, a fixed subtitle and a full-width button. The button only
 * calls the supplied callback and keeps no state of its own.
 */
@Composable
private fun EnableNotificationCard(notificationsOffTitle: String, onEnableNotificationsClick: () -> Unit) {
    CardContainer(
        colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface)
    ) {
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing20),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12)
        ) {
            Text(
                text = notificationsOffTitle,
                style = SliceTheme.typography.itemLabel15,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.notifications_off_subtitle),
                style = SliceTheme.typography.body15,
                textAlign = TextAlign.Center
            )

            SliceTextButton(
                stringResource(R.string.enable_notifications),
                ButtonState.Default,
                ButtonStyle.PrimaryShop,
                ButtonSize.Default,
                modifier = Modifier.fillMaxWidth(),
                onClick = onEnableNotificationsClick
            )
        }
    }
}

/**
 * Runs once per density factor from the provider, multiplied by the font scales from
 * PreviewFontSizes. All rows are enabled here and no enable card is shown.
 */
@PreviewFontSizes
@Composable
private fun NotificationOnPreview(
    @PreviewParameter(DensityFactorPreviewParameterProvider::class)
    densityFactor: Float
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            NotificationContent(
                state = NotificationPreferencesUIState(
                    transactionalChannel = true,
                    transactionalChannelEnabled = true,
                    marketingChannel = true,
                    marketingEmailChannel = false,
                    notificationsOffTitle = null,
                    isLoading = false
                ),
                intentResolver = {}
            )
        }
    }
}

/**
 * Same state as the previous preview except notificationsOffTitle is set. This shows the enable
 * card, a disabled push card and deals row, and a still-enabled order-updates row.
 */
@PreviewFontSizes
@Composable
private fun NotificationOffPreview(
    @PreviewParameter(DensityFactorPreviewParameterProvider::class)
    densityFactor: Float
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            NotificationContent(
                state = NotificationPreferencesUIState(
                    transactionalChannel = true,
                    transactionalChannelEnabled = true,
                    marketingChannel = true,
                    marketingEmailChannel = false,
                    notificationsOffTitle = "parturient",
                    isLoading = false
                ),
                intentResolver = {}
            )
        }
    }
}

/**
 * Shows the loading spinner on its own, without a Scaffold or top bar.
 */
@Preview
@Composable
private fun LoadingScreenPreview() {
    SliceAppTheme {
        LoadingScreen()
    }
}

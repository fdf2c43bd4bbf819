/*
 * Drives the notification preferences screen. Intents from the UI enter through onIntent, and each
 * load or toggle is routed through refreshPreferences. That call runs a suspend request for a
 * UserPreference, turns the result plus the device's system notification permissions into a
 * Success state, and records which channel the user flipped. Failures either replace the screen
 * with ErrorFetching or raise a snackbar. The per-channel record in togglesInteractionStatus
 * builds up during the screen's life and is sent as a single analytics event in onCleared.
 */
package com.torrovik.feature.account.presentation.notificationpreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.account.domain.analytics.NotificationPreferencesSwitchEvent
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesIntent
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesUIState
import com.torrovik.feature.account.presentation.paymentmethod.model.SnackbarState
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.notifications.domain.models.UserPreference
import com.torrovik.feature.notifications.domain.usecase.SwitchNotificationChannelUseCase
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.repositories.user.UserRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

private const val CTA = "cta"

class NotificationPreferencesViewModel(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val switchNotificationChannelUseCase: SwitchNotificationChannelUseCase,
) : ViewModel() {

    /**
     * Starts in Loading, so the screen shows a spinner until the first fetch completes.
     */
    private val _state =
        MutableStateFlow<NotificationPreferencesUIState>(NotificationPreferencesUIState.Loading)
    val state = _state.asStateFlow()

    private val _snackbarState = MutableStateFlow<SnackbarState?>(null)
    val snackbarState: StateFlow<SnackbarState?> = _snackbarState.asStateFlow()
    /**
     * Keyed by channel name, with "enable" or "disable" as the net change since the last fetch; a
     * null value means no net change.
     */
    val togglesInteractionStatus = HashMap<String, String?>()

    /**
     * The branches return different types, such as Unit or the launched Job, so callers should not
     * rely on the result.
     */
    fun onIntent(intent: NotificationPreferencesIntent) =
        when (intent) {
            NotificationPreferencesIntent.EnableNotification -> {}
            NotificationPreferencesIntent.RefreshNotification -> fetchNotificationPreferences()
            NotificationPreferencesIntent.SnackbarDismissed -> _snackbarState.update { null }
            // Each toggle passes its channel key, which fireToggleStatus must match exactly; a key
            // it does not know records nothing.
            NotificationPreferencesIntent.ToggleDiscount -> refreshPreferences("marketing_push_notifications", ::handleSwitchError) {
                switchNotificationChannelUseCase(NotificationScheme.SwitchMarketing)
            }

            NotificationPreferencesIntent.ToggleEmailMarketing -> {
                refreshPreferences("marketing_email", ::handleSwitchError) {
                    switchNotificationChannelUseCase(NotificationScheme.SwitchEmailing)
                }
            }

            NotificationPreferencesIntent.ToggleOrderUpdates -> refreshPreferences("transactional_push_notifications", ::handleSwitchError) {
                switchNotificationChannelUseCase(NotificationScheme.SwitchTransactional)
            }

            is NotificationPreferencesIntent.HandleSystemSettingsResult -> checkPushNotificationStatus()
            NotificationPreferencesIntent.OnScreenStarted -> analytics.trackScreen(
                "NotificationActivity",
            )
        }

    /**
     * Clearing first means a refresh discards toggle changes recorded earlier, so they are not
     * reported in onCleared.
     */
    fun fetchNotificationPreferences() {
        togglesInteractionStatus.clear()
        // The repository's Rx source is awaited inside the coroutine and copied field by field
        // into a UserPreference.
        refreshPreferences(errorHandler = ::handleApiError) {
            userRepository.userPreference
                .map { preference ->
                    UserPreference(
                        preference.userId,
                        preference.marketingEmailStatus,
                        preference.marketingPushNotifications,
                        preference.transactionalPushNotifications,
                    )
                }
                .await()
        }
    }

    private fun checkPushNotificationStatus() {
        // If the user granted permission in system settings, every push channel is switched on;
        // otherwise the preferences are reloaded to show the still-disabled state.
        if (pushNotificationManager.isSystemNotificationEnabled) {
            turnOnAllPushNotificationPreferences()
        } else {
            fetchNotificationPreferences()
        }
    }

    private fun turnOnAllPushNotificationPreferences() {
        // "cta" is not one of the keys fireToggleStatus matches, so this bulk enable leaves
        // togglesInteractionStatus unchanged.
        refreshPreferences(
            updatedChannel = "cta",
            errorHandler = ::handleSwitchError,
        ) { switchNotificationChannelUseCase(NotificationScheme.EnableAllPush) }
    }

    private fun refreshPreferences(
        updatedChannel: String? = null,
        errorHandler: (Throwable) -> Unit,
        updatePreference: suspend () -> UserPreference,
    ) = viewModelScope.launch {
        // Every call shows Loading first; on success the state is replaced with Success.
        // On failure the state from before Loading is restored, then the error handler runs.
        val previousState = _state.value
        _state.update { NotificationPreferencesUIState.Loading }
        // runCatching also catches CancellationException, so a cancelled request goes to the
        // failure branch too.
        runCatching { updatePreference.invoke() }
            .onSuccess { userPreference ->
                updatePreferenceSwitchStates(userPreference)
                fireToggleStatus(userPreference, updatedChannel)
            }
            .onFailure { error ->
                _state.update { previousState }
                // The handler runs after the restore, so handleApiError can still overwrite the
                // restored state with ErrorFetching.
                errorHandler(error)
            }
    }

    /**
     * A failed load sets ErrorFetching because there is no earlier data to show.
     */
    private fun handleApiError(error: Throwable) {
        _state.update { NotificationPreferencesUIState.ErrorFetching }
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Loading notification preferences failed")
            throwable = error
        }
    }

    /**
     * A failed switch keeps the restored toggles and only adds a snackbar, which stays until
     * SnackbarDismissed clears it.
     */
    private fun handleSwitchError(error: Throwable) {
        _snackbarState.update {
            SnackbarState(
                messageRes = R.string.error_switch_notification_preferences,
            )
        }
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Toggling notification preferences failed")
            throwable = error
        }
    }

    private fun updatePreferenceSwitchStates(userPreference: UserPreference) {
        val isSystemNotificationEnabled = pushNotificationManager.isSystemNotificationEnabled
        val isSystemTransactionalEnabled = pushNotificationManager.isSystemTransactionalPushEnabled
        // Example: general permission on but the transactional channel off gives disabled true and
        // partially accepted true. The result is the "some off" title, alpha 0.3, the card shown,
        // and the transactional toggle turned off. With both permissions on, the card is hidden
        // and the toggle is enabled at alpha 1.
        val isSystemNotificationDisabled = !isSystemNotificationEnabled || !isSystemTransactionalEnabled
        val isPermissionPartiallyAccepted = isSystemNotificationEnabled && !isSystemTransactionalEnabled

        val title = if (isPermissionPartiallyAccepted) {
            R.string.some_notifications_off_title
        } else {
            R.string.all_notifications_off_title
        }

        val alpha = if (isPermissionPartiallyAccepted) 0.3F else 1.0F

        // The first three arguments are positional, in the order transactional push, marketing
        // push, marketing email.
        _state.update {
            NotificationPreferencesUIState.Success(
                userPreference.transactionalPushNotifications,
                userPreference.marketingPushNotifications,
                userPreference.marketingEmailNotifications,
                notificationsOffCardVisible = isSystemNotificationDisabled,
                notificationsOffTitle = title,
                pushNotificationsCardEnabled = isSystemNotificationEnabled,
                transactionalChannelToggleEnabled = !isSystemNotificationDisabled,
                transactionalChannelToggleAlpha = alpha,
            )
        }
    }

    private fun fireToggleStatus(
        userPreference: UserPreference,
        updatedChannel: String?,
    ) {
        // A null channel, as in a plain fetch, skips recording entirely.
        updatedChannel?.let { channel ->
            val enabled = when (channel) {
                "transactional_push_notifications" -> userPreference.transactionalPushNotifications
                "marketing_push_notifications" -> userPreference.marketingPushNotifications
                "marketing_email" -> userPreference.marketingEmailNotifications
                else -> return@let
            }
            // Toggling the same channel a second time cancels the recorded change
            togglesInteractionStatus[channel] =
                if (togglesInteractionStatus[channel] == null) {
                    if (enabled) "enable" else "disable"
                } else {
                    null
                }
        }
    }

    /**
     * The event is logged only when at least one channel has a net change, and the live map is
     * passed in.
     */
    override fun onCleared() {
        if (togglesInteractionStatus.values.any { it != null }) {
            analytics.logEvent(
                NotificationPreferencesSwitchEvent(
                    ApplicationLocation.NotificationPreferencesScreen,
                    togglesInteractionStatus,
                ),
            )
        }
        super.onCleared()
    }
}

/*
 * Decides whether an opt-in banner for transactional push notifications is shown, and drives
 * short-lived snackbar messages, exposing both as read-only state flows. Callers supply the
 * coroutine scope for all work. The banner is shown whenever either the user's app preference or
 * the system-level transactional push setting is off. Enabling notifications either opens system
 * settings or runs the channel-switch use case, and the resulting preference feeds the same banner
 * update used when observing changes. Hiding a visible banner triggers a delayed thank-you
 * snackbar, while returning from settings still disabled shows a refusal snackbar.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState
import com.torrovik.feature.orders.presentation.ui.optinbanner.ShopInfo
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.user.UserRepository
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class OptInBannerInteractor(
    private val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val pushNotificationManager: PushNotificationManager,
    val switchNotificationChannelUseCaseRx: SwitchNotificationChannelUseCaseRx,
    val dispatchersProvider: DispatchersProvider
) {

    private val _optInBannerState = MutableStateFlow(OptInBannerState())
    val optInBannerState = _optInBannerState.asStateFlow()

    private val _optInBannerInfoMessageSnackBarState =
        MutableStateFlow<TypesOfOptInBannerSnackBars>(TypesOfOptInBannerSnackBars.None)
    val optInBannerInfoMessageSnackBarState = _optInBannerInfoMessageSnackBarState.asStateFlow()

    /**
     * While system-level push is off, changing in-app preferences cannot hide the banner, so the
     * user is sent to settings instead and no banner update runs.
     */
    fun turnOnAllPushNotificationPreferences(
        scope: CoroutineScope,
        openSystemNotificationSettings: () -> Unit
    ) {
        when {
            !pushNotificationManager.isSystemTransactionalPushEnabled -> openSystemNotificationSettings()
            else -> switchNotificationChannelUseCaseRx(NotificationScheme.EnableAllPush)
                .let { updateOptInBanner(scope, it) }
        }
    }

    /**
     * For logged-out users nothing happens and the banner keeps its last state.
     */
    fun observeOptInNotificationsChange(scope: CoroutineScope) {
        if (authRepository.isUserLoggedIn()) {
            updateOptInBanner(scope, userRepository.userPreference)
        }
    }

    /**
     * If push is still disabled at system level, the refusal snackbar is shown for the default
     * 4000 ms and then reset to None.
     */
    fun backFromNotificationSettings(scope: CoroutineScope) {
        when {
            !pushNotificationManager.isSystemTransactionalPushEnabled -> scope.launch(dispatchersProvider.default) {
                _optInBannerInfoMessageSnackBarState.defaultAfterEmitValue(
                    TypesOfOptInBannerSnackBars.UserRefusedToOptInSnackBar,
                    TypesOfOptInBannerSnackBars.None
                )
            }

            else -> observeOptInNotificationsChange(scope)
        }
    }

    private fun updateOptInBanner(
        scope: CoroutineScope,
        userPreferenceSingle: Single<UserPreference>
    ) {
        // The preference Single emits at most once, so each call launches a one-shot collection on
        // the io dispatcher within the caller's scope.
        userPreferenceSingle.toObservable().asFlow()
            .map { userPreference -> checkOptInBannerVisibility(userPreference) }
            .onEach { optInBannerIsVisible ->
                // Thank the user once a visible banner gets hidden
                val useThankYouMessage =
                    _optInBannerState.value.isVisible && !optInBannerIsVisible

                // The thank-you check above must run before this emit, because it compares against
                // the previous isVisible, which this replaces.
                _optInBannerState.emit(
                    OptInBannerState(isVisible = optInBannerIsVisible)
                )
                if (useThankYouMessage) {
                    delay(OrdersViewModel.TIME_IN_MILIS_BETWEEN_OPT_IN_BANNER_DISMISS_AND_THANKYOU_MESSAGER)
                    _optInBannerInfoMessageSnackBarState.defaultAfterEmitValue(
                        TypesOfOptInBannerSnackBars.ThankYouSnackBar(),
                        TypesOfOptInBannerSnackBars.None
                    )
                }
            }
            .flowOn(dispatchersProvider.io)
            .launchIn(scope)
    }

    /**
     * Visible if either side is off, for example a preference of true with system push disabled
     * gives true.
     */
    internal fun checkOptInBannerVisibility(userPreference: UserPreference) =
        !userPreference.transactionalPushNotifications ||
                !pushNotificationManager.isSystemTransactionalPushEnabled

    sealed class TypesOfOptInBannerSnackBars {
        data object None : TypesOfOptInBannerSnackBars()
        data object UserRefusedToOptInSnackBar : TypesOfOptInBannerSnackBars()
        data class ThankYouSnackBar(val shopInfo: ShopInfo? = null) :
            TypesOfOptInBannerSnackBars()
    }
}

/**
 * Sets newValue, waits, then restores defaultValue, so a collector sees the message for
 * millisDelay before it is cleared.
 */
suspend fun <T> MutableStateFlow<T>.defaultAfterEmitValue(
    newValue: T,
    defaultValue: T,
    millisDelay: Long = 4000
) {
    value = newValue
    delay(millisDelay)
    value = defaultValue
}

/*
 * Builds the landing screen's state by merging connectivity with the video player's state, and
 * shows or dismisses a no-connection dialog as connectivity changes. A connection delegate is
 * built from the factory with this view model as its handler, and its connection flow is combined
 * with the player flow. The video delegate turns each pairing into a screen state. Connectivity
 * observation is started separately through startObserveConnectionState in safeViewModelScope, and
 * video resources are released when the view model is cleared.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.onboarding.presentation.activity.analytics.FindPizzeriaTappedEvent
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import com.torrovik.providers.userinfo.UserInfoProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LandingRebrandViewModel(
    private val userInfoProvider: UserInfoProvider,
    private val analytics: Analytics,
    private val videoPlayerStateDelegate: VideoPlayerStateDelegate,
    val alertDialogHandler: AlertDialogDisplayHandler,
    val openSystemSettingObservable: OpenSystemSettingObservable,
    connectionStateDelegateFactory: ConnectionStateDelegate.Factory,
) : SliceViewModel(), ConnectionStateDelegate.ConnectionStateHandler {
    /**
     * Created with this as the handler, so onConnectionAvailable and onConnectionLost below
     * receive the delegate's callbacks.
     */
    private val connectionStateDelegate = connectionStateDelegateFactory.create(this)

    /**
     * Recomputed whenever either flow emits. Lazily starts collecting on the first subscriber and
     * keeps collecting until the scope ends, and Initial is shown until the first combined value
     * arrives.
     */
    val uiState: StateFlow<LandingScreenState> = combine(
        connectionStateDelegate.connectionStateFlow,
        videoPlayerStateDelegate.videoPlayerStateFlow
    ) { isConnected, exoPlayerState ->
        when (exoPlayerState) {
            ExoPlayerState.Idle -> videoPlayerStateDelegate.onPlayerIdle(isConnected)
            is ExoPlayerState.Ready -> videoPlayerStateDelegate.onPlayerReady(
                exoPlayerState.exoPlayer,
                isConnected
            )

            is ExoPlayerState.Error -> {
                // Reports the player error first, then lets the delegate choose the state shown in
                // place of the video.
                handleUncaughtException(exoPlayerState.error)
                videoPlayerStateDelegate.onPlayerError()
            }

            else -> {
                // Any other player state keeps the screen in its initial state.
                LandingScreenState.Initial
            }
        }
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LandingScreenState.Initial
    )


    /**
     * Connectivity callbacks run in safeViewModelScope, so they stop with the view model.
     */
    fun startObserveConnectionState() = connectionStateDelegate.startObserveConnectionState(safeViewModelScope)

    fun onFindPizzeriaTapped() {
        // The event's flag is true when the user is not logged in.
        analytics.logEvent(FindPizzeriaTappedEvent(!userInfoProvider.isLoggedIn()))
    }

    override fun onConnectionAvailable() {
        // Only a no-connection dialog is closed, so any other dialog that is open when
        // connectivity returns stays visible.
        val currentDialog = alertDialogHandler.showAlertDialogStateFlow.value
        if (currentDialog is DialogType.NoConnectionAlertDialog) {
            alertDialogHandler.closeAlertDialog()
        }
    }

    override fun onConnectionLost() {
        // Opens the dialog on every loss, and its primary button asks the observable to open the
        // system settings.
        alertDialogHandler.openAlertDialog(
            DialogType.NoConnectionAlertDialog(
                onPrimaryButtonClicked = {
                    openSystemSettingObservable.performOpenSystemSetting()
                },
            )
        )
    }

    override fun onCleared() {
        // Frees the player resources held by the delegate once the view model is destroyed.
        videoPlayerStateDelegate.releaseVideoResources()
    }
}

/*
 * Holds landing screen state by combining network availability with the video player state. The
 * video delegate maps each player state to a LandingScreenState, and player errors are reported
 * before they are mapped. The view model also acts as the connection delegate's handler, opening a
 * no-connection dialog when the network drops and closing it when the network returns. Connection
 * observation starts only when startObserveConnectionState is called, and the video resources are
 * released when the view model is cleared.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing

import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LandingScreenViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val videoPlayerStateDelegate: VideoPlayerStateDelegate,
    val alertDialogHandler: AlertDialogDisplayHandler,
    val openSystemSettingObservable: OpenSystemSettingObservable,
    connectionStateDelegateFactory: ConnectionStateDelegate.Factory,
) : SliceViewModel(), ConnectionStateDelegate.ConnectionStateHandler {

    /**
     * This must be declared before uiState, because the combine below reads connectionStateFlow
     * during construction. Passing this routes the connection callbacks back to the overrides
     * below.
     */
    private val connectionStateDelegate =
        connectionStateDelegateFactory.create(
            connectionStateHandler = this,
        )

    /**
     * combine emits only after both flows have a value, and then again each time either one
     * changes. Lazily starts collection at the first subscriber and keeps it running for the
     * lifetime of the scope.
     */
    val uiState: StateFlow<LandingScreenState> = combine(
        connectionStateDelegate.connectionStateFlow,
        videoPlayerStateDelegate.videoPlayerStateFlow,
    ) { isConnectionAvailable, videoPlayerState ->
        when (videoPlayerState) {
            is ExoPlayerState.Ready -> {
                videoPlayerStateDelegate.onPlayerReady(videoPlayerState.exoPlayer, isConnectionAvailable)
            }

            is ExoPlayerState.Error -> {
                // The error is reported before the delegate maps the failure to a screen state.
                handleUncaughtException(videoPlayerState.error)
                videoPlayerStateDelegate.onPlayerError()
            }

            is ExoPlayerState.Idle, is ExoPlayerState.Initial -> {
                videoPlayerStateDelegate.onPlayerIdle(isConnectionAvailable)
            }

            else -> LandingScreenState.Initial
        }
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LandingScreenState.Initial,
    )

    fun isGoogleSsoEnabled(): Boolean =
        featureFlagManager.isFeatureFlagEnabled(
            featureFlag = FeatureFlag.GoogleSSO,
        )

    fun startObserveConnectionState() {
        connectionStateDelegate.startObserveConnectionState(safeViewModelScope)
    }

    override fun onConnectionAvailable() {
        // Only the no-connection dialog is closed, so a different dialog that is open stays on
        // screen.
        val currentDialogType = alertDialogHandler.showAlertDialogStateFlow.value
        if (currentDialogType is DialogType.NoConnectionAlertDialog) {
            alertDialogHandler.closeAlertDialog()
        }
    }

    override fun onConnectionLost() {
        alertDialogHandler.openAlertDialog(
            DialogType.NoConnectionAlertDialog(
                onPrimaryButtonClicked = { openSystemSettingObservable.performOpenSystemSetting() },
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The video resources are released after the base cleanup, when the view model is cleared.
        videoPlayerStateDelegate.releaseVideoResources()
    }
}

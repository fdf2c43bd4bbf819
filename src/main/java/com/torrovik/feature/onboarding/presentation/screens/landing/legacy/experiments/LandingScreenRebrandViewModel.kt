/*
 * Derives the landing screen state from three inputs: a remote flag for background video, the
 * video player state and the network connection state. The flag is read once into a state flow.
 * combine recomputes the screen state whenever any input emits and hands the video-specific
 * mapping to VideoPlayerStateDelegate. The ViewModel also serves as the connection delegate's
 * handler: it opens a no-connection dialog when the connection is lost and closes it when the
 * connection returns. Connection observation starts only after startObserveConnectionState is
 * called.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments

import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.OnboardingVariables
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LandingScreenRebrandViewModel(
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    private val featureFlagManager: FeatureFlagManager,
    private val videoPlayerStateDelegate: VideoPlayerStateDelegate,
    val alertDialogHandler: AlertDialogDisplayHandler,
    val openSystemSettingObservable: OpenSystemSettingObservable,
    connectionStateDelegateFactory: ConnectionStateDelegate.Factory
) : SliceViewModel(), ConnectionStateDelegate.ConnectionStateHandler {

    /**
     * Nothing in this class writes to this flow, so the video-or-image choice stays fixed for the
     * ViewModel's lifetime.
     */
    private val showBackgroundVideoStateFlow = MutableStateFlow(isShowBackgroundVideoEnabled())

    /**
     * Passing this as the handler is what makes the delegate call onConnectionAvailable and
     * onConnectionLost below.
     */
    private val connectionStateDelegate = connectionStateDelegateFactory.create(this)

    /**
     * combine emits only after all three flows have produced a value. With Lazily, collection
     * starts at the first subscriber and Initial is shown until then.
     */
    val uiState: StateFlow<LandingScreenState> = combine(
        connectionStateDelegate.connectionStateFlow,
        videoPlayerStateDelegate.videoPlayerStateFlow,
        showBackgroundVideoStateFlow
    ) { connectivityState, exoPlayerState, showBackgroundVideo ->
        if (!showBackgroundVideo) {
            // When video is disabled, the player and connection states are ignored entirely.
            LandingScreenState.ImagePrepared
        } else {
            // Player states other than Idle, Ready and Error map to Initial.
            when (exoPlayerState) {
                is ExoPlayerState.Idle -> videoPlayerStateDelegate.onPlayerIdle(connectivityState)
                is ExoPlayerState.Ready -> videoPlayerStateDelegate.onPlayerReady(
                    exoPlayer = exoPlayerState.exoPlayer,
                    connectionState = connectivityState
                )
                is ExoPlayerState.Error -> {
                    // The error is reported before the delegate maps it to a fallback screen
                    // state.
                    handleUncaughtException(exoPlayerState.error)
                    videoPlayerStateDelegate.onPlayerError()
                }
                else -> LandingScreenState.Initial
            }
        }
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LandingScreenState.Initial
    )

    fun isGoogleSsoEnabled() = remoteExperimentsAndVariables.googleSSO.googleSSOVariant.isFeatureEnabled

    /**
     * A missing flag value counts as disabled.
     */
    fun isShowHeroCopyEnabled() = featureFlagManager.getBooleanFeatureFlagVariable(
        featureVariable = OnboardingVariables.ShowHeroCopy
    ) ?: false

    fun isShowBackgroundVideoEnabled() = featureFlagManager.getBooleanFeatureFlagVariable(
        featureVariable = OnboardingVariables.ShowBackgroundVideo
    ) ?: false

    /**
     * Observation runs in the same scope as uiState. Until this is called, neither handler
     * callback fires.
     */
    fun startObserveConnectionState() {
        connectionStateDelegate.startObserveConnectionState(safeViewModelScope)
    }

    override fun onConnectionAvailable() {
        // The dialog is closed only if it is the no-connection dialog, so any other open dialog
        // stays visible.
        if (alertDialogHandler.showAlertDialogStateFlow.value is DialogType.NoConnectionAlertDialog) {
            alertDialogHandler.closeAlertDialog()
        }
    }

    override fun onConnectionLost() {
        alertDialogHandler.openAlertDialog(
            DialogType.NoConnectionAlertDialog {
                // The dialog's action asks the observable to open the system settings screen.
                openSystemSettingObservable.performOpenSystemSetting()
            }
        )
    }
}

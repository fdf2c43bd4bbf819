/*
 * Maps video-player states to landing-screen states and chooses between playing the video and
 * showing a still image. Only ready, error, initial and idle player states are forwarded. The
 * onPlayer functions turn those, together with the current connectivity state, into a screen
 * state. An idle player with a connection starts preparing the splash video.
 */
package com.torrovik.feature.onboarding.presentation.utils

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState
import com.torrovik.managers.videomanager.VideoManager
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import kotlinx.coroutines.flow.filter

class VideoPlayerStateDelegate(
    private val videoManager: VideoManager<ExoPlayerState>
) {

    /**
     * Any other player state is dropped before collectors see it.
     */
    val videoPlayerStateFlow = videoManager.videoPlayerState
        .filter { playerState ->
            playerState is ExoPlayerState.Ready ||
                playerState is ExoPlayerState.Error ||
                playerState == ExoPlayerState.Initial ||
                playerState == ExoPlayerState.Idle
        }

    private fun startPlayerPreparation() {
        videoManager.startPlayerPreparation(Uri.parse(VIDEO_URL))
    }

    internal fun releaseVideoResources() {
        videoManager.releaseVideoResources()
    }

    internal fun onPlayerReady(
        exoPlayer: ExoPlayer,
        connectionState: ConnectivityStateProvider.ConnectivityState
    ): LandingScreenState {
        // With a lost connection, the image is shown even when the player is ready.
        return if (connectionState == ConnectivityStateProvider.ConnectivityState.LOST) {
            LandingScreenState.ImagePrepared
        } else {
            LandingScreenState.VideoPrepared(exoPlayer)
        }
    }

    internal fun onPlayerIdle(
        connectionState: ConnectivityStateProvider.ConnectivityState
    ): LandingScreenState {
        // Preparation starts only when the state is AVAILABLE, and the image is returned either
        // way until the player reports ready.
        if (connectionState == ConnectivityStateProvider.ConnectivityState.AVAILABLE) {
            startPlayerPreparation()
        }
        return LandingScreenState.ImagePrepared
    }

    internal fun onPlayerError(): LandingScreenState = LandingScreenState.ImagePrepared
}

/*
 * Owns at most one ExoPlayer at a time and publishes its playback state through a shared flow.
 * startPlayerPreparation builds the player through ExoPlayerBuilder on first use, prepares it and
 * attaches a listener that maps each playback-state change to an ExoPlayerState.
 * releaseVideoResources frees the player and sets the state back to Initial, so the next
 * preparation builds a fresh player.
 */
package com.torrovik.managers.videomanager.exoPlayer

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.torrovik.managers.videomanager.VideoManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ExoPlayerVideoManager(
    private val exoPlayerBuilder: ExoPlayerBuilder,
) : VideoManager<ExoPlayerState> {
    @VisibleForTesting
    var exoPlayer: ExoPlayer? = null

    /**
     * replay = 1 hands the latest state to each new collector, and the extra slot lets tryEmit go
     * through while a collector lags by one value.
     */
    @VisibleForTesting
    val internalExoPlayerState =
        MutableSharedFlow<ExoPlayerState>(replay = 1, extraBufferCapacity = 1)

    override val videoPlayerState: SharedFlow<ExoPlayerState> = internalExoPlayerState

    init {
        internalExoPlayerState.tryEmit(ExoPlayerState.Initial)
    }

    override fun startPlayerPreparation(videoUri: Uri) {
        // Checked before building, so the listener is added only to a freshly built player and a
        // reused player never gets a second one.
        val isNewPlayer = exoPlayer == null
        exoPlayer = buildExoPlayer(videoUri)
        exoPlayer?.prepare()

        if (isNewPlayer) setPlaybackStateListener(exoPlayer)
    }

    private fun buildExoPlayer(uri: Uri): ExoPlayer {
        // If a player already exists, it is returned unchanged and the new uri is not used.
        return  exoPlayer ?: exoPlayerBuilder.buildExoPlayer(uri)
    }

    private fun setPlaybackStateListener(player: ExoPlayer?) {
        player?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    internalExoPlayerState.tryEmit(
                        mapToExoPlayerState(
                            playbackState,
                            player
                        )
                    )
                }
            }
        )
    }

    override fun releaseVideoResources() {
        exoPlayer?.release()
        exoPlayer = null

        internalExoPlayerState.tryEmit(ExoPlayerState.Initial)
    }

    /**
     * Any code outside the four ExoPlayer states becomes Error instead of throwing.
     */
    fun mapToExoPlayerState(playerState: Int, exoPlayer: ExoPlayer): ExoPlayerState {
        return when(playerState) {
            ExoPlayer.STATE_ENDED -> ExoPlayerState.Ended
            ExoPlayer.STATE_BUFFERING -> ExoPlayerState.Buffering
            ExoPlayer.STATE_IDLE -> ExoPlayerState.Idle
            ExoPlayer.STATE_READY -> ExoPlayerState.Ready(exoPlayer)
            else -> ExoPlayerState.Error(Throwable("Player undefined state"))
        }
    }
}

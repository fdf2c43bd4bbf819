/*
 * Playback states published to collectors; only Ready carries the player, and Error carries the
 * cause.
 */
package com.torrovik.managers.videomanager.exoPlayer

import com.google.android.exoplayer2.ExoPlayer

sealed class ExoPlayerState {
    object Initial : ExoPlayerState()
    class Ready(val exoPlayer: ExoPlayer) : ExoPlayerState()
    object Ended : ExoPlayerState()
    object Idle : ExoPlayerState()
    object Buffering : ExoPlayerState()
    class Error(val error: Throwable) : ExoPlayerState()
}

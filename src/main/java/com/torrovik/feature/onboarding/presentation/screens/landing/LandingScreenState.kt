/*
 * Landing screen states: nothing prepared, a still image ready, or a video ready with its player.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing

import com.google.android.exoplayer2.ExoPlayer

sealed class LandingScreenState {
    data object Initial : LandingScreenState()

    data object ImagePrepared : LandingScreenState()

    data class VideoPrepared(val exoPlayer: ExoPlayer) : LandingScreenState()
}

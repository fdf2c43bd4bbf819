/*
 * Background states for the landing screen: a prepared video player, a static image, or the
 * initial state.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded

import com.google.android.exoplayer2.ExoPlayer

sealed class LandingScreenState {
    data class VideoPrepared(val exoPlayer: ExoPlayer) : LandingScreenState()
    object ImagePrepared : LandingScreenState()
    object Initial : LandingScreenState()
}

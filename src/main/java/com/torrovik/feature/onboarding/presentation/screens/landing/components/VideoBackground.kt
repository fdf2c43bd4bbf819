/*
 * Shows an ExoPlayer full screen by inflating a StyledPlayerView from a layout, attaching the
 * player to it, and hosting that view in Compose through AndroidView.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torrovik.feature.onboarding.presentation.R

@Composable
internal fun VideoBackground(exoPlayer: ExoPlayer) {
    val context = LocalContext.current
    // Built once and reused across recompositions, so the layout is inflated only on first
    // composition.
    val playerView = remember { buildPlayerView(exoPlayer, context) }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { playerView },
    )
}

@SuppressLint("InflateParams")
private fun buildPlayerView(exoPlayer: ExoPlayer, context: Context): StyledPlayerView {
    // Inflated with a null parent because AndroidView attaches the view itself; the cast requires
    // the layout's root to be a StyledPlayerView.
    val playerView = LayoutInflater.from(context).inflate(
        R.layout.view_video_background,
        null
    ) as StyledPlayerView
    playerView.player = exoPlayer
    return playerView
}

/*
 * Creates a new, already configured ExoPlayer for a given uri, using the injected
 * MediaSource.Factory to turn the uri into a media source; the player is not prepared here.
 */
package com.torrovik.managers.videomanager.exoPlayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

class ExoPlayerBuilder(
    private val context: Context,
    private val factory: MediaSource.Factory,
) {

    fun buildExoPlayer(uri: Uri) = ExoPlayer
        .Builder(context)
        .build()
        .apply {
            val mediaItem = MediaItem.fromUri(uri)
            val mediaSource = factory.createMediaSource(mediaItem)

            setMediaSource(mediaSource)
            repeatMode = Player.REPEAT_MODE_ALL
            // With playWhenReady set, playback starts by itself once the caller prepares the
            // player.
            playWhenReady = true
        }
}

/*
 * Player contract: prepare a URI, publish states of type T, then release resources.
 */
package com.torrovik.managers.videomanager

import android.net.Uri
import kotlinx.coroutines.flow.SharedFlow

interface VideoManager<out T> {
    val videoPlayerState: SharedFlow<T>
    fun startPlayerPreparation(videoUri: Uri)
    fun releaseVideoResources()
}

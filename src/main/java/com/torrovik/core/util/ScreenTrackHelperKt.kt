/*
 * Wraps a lambda as a ScreenTrackHelper whose track forwards each value.
 */
@file:JvmName("ScreenTrackHelperKt")

package com.torrovik.core.util

fun <T> ScreenTrackHelper(track: (T) -> Unit): ScreenTrackHelper<T> = object : ScreenTrackHelper<T>() {
    override fun track(data: T) {
        track.invoke(data)
    }
}

/*
 * Exposes the composition-local SliceImageLoader; reading it without an enclosing provider throws,
 * so SliceImage needs one supplied above it.
 */
@file:JvmName("SliceImageLoaderKt")

package com.torrovik.components.sliceimageloader

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSliceImageLoader: ProvidableCompositionLocal<SliceImageLoader> =
    staticCompositionLocalOf<SliceImageLoader>(
        defaultFactory = {
            error("No SliceImageLoader provided")
        },
    )

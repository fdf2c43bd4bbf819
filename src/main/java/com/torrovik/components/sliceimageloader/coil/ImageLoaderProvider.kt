package com.torrovik.components.sliceimageloader.coil

import android.content.Context
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

internal object ImageLoaderProvider {

    @Volatile
    private var instance: ImageLoader? = null

    // Builds the shared loader with SVG support on first use and registers it as Coil's default.
    fun get(context: Context): ImageLoader = instance ?: synchronized(this) {
        instance ?: ImageLoader(context)
            .newBuilder().components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .build()
            )
            .crossfade(true)
            .build()
            .also {
                instance = it
                // Registering it as Coil's default lets callers of Coil.imageLoader share this
                // instance, its SVG decoder and crossfade.
                Coil.setImageLoader(it)
            }
    }
}

package com.torrovik.components.sliceimageloader

import android.graphics.Bitmap
import com.torrovik.components.sliceimageloader.coil.CoilExternalImageLoader

/**
 * An interface for class which provide ability to load image from remote SRC
 */
internal interface ExternalImageLoader {

    /**
     * Load image from url.
     *
     * @param url `URL` of the image.
     * @return [Bitmap] representing image if it has been loaded successfully
     * or `null` otherwise
     */
    suspend fun load(url: String): Bitmap?

    companion object {
        // Default loader backed by Coil; requests it makes use the cache and hardware settings of
        // the given SliceImageLoader.
        fun default(
            sliceImageLoader: SliceImageLoader,
        ): ExternalImageLoader = CoilExternalImageLoader(sliceImageLoader)
    }
}

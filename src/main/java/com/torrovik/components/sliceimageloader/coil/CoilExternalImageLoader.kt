/*
 * Fetches a URL as a Bitmap through the shared Coil loader, reusing the request settings derived
 * from the given SliceImageLoader.
 */
package com.torrovik.components.sliceimageloader.coil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.torrovik.components.sliceimageloader.ExternalImageLoader
import com.torrovik.components.sliceimageloader.SliceImageLoader
import java.io.IOException

internal class CoilExternalImageLoader(
    private val sliceImageLoader: SliceImageLoader
) : ExternalImageLoader {

    override suspend fun load(url: String): Bitmap? {
        val request = sliceImageLoader.toCoilImageRequest()
            .data(url)
            .build()

        val loader = ImageLoaderProvider.get(sliceImageLoader.context)
        val result = loader.execute(request)

        // Anything other than a BitmapDrawable, including a missing drawable, throws IOException,
        // so null is never returned.
        return (result.drawable as? BitmapDrawable)?.bitmap ?: throw IOException("Could not load the image")
    }
}

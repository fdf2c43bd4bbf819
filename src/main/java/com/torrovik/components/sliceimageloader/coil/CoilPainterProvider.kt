/*
 * Supplies a Compose painter backed by Coil: the SliceImageLoader's request settings plus the
 * given data and optional drawables feed rememberAsyncImagePainter on the shared loader, with
 * state changes forwarded to the caller's callbacks.
 */
package com.torrovik.components.sliceimageloader.coil

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.torrovik.components.sliceimageloader.PainterProvider
import com.torrovik.components.sliceimageloader.SliceImageLoader

internal class CoilPainterProvider(private val imageLoader: SliceImageLoader) :
    PainterProvider {

    @Composable
    override fun getPainter(
        data: Any?,
        placeholderResId: Int?,
        errorResId: Int?,
        fallbackResId: Int?,
        onLoading: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ): AsyncImagePainter {
        val builder = imageLoader.toCoilImageRequest()
            .data(data)
        // Each resource is set only when non-null, so unset ones keep whatever the base builder
        // already holds.
        if (errorResId != null) {
            builder.error(errorResId)
        }
        if (placeholderResId != null) {
            builder.placeholder(placeholderResId)
        }
        if (fallbackResId != null) {
            builder.fallback(fallbackResId)
        }
        // The error callback receives the throwable carried in the error state's result.
        return rememberAsyncImagePainter(
            model = builder.build(),
            imageLoader = ImageLoaderProvider.get(imageLoader.context),
            onLoading = { onLoading.invoke() },
            onSuccess = { onSuccess.invoke() },
            onError = { onError.invoke(it.result.throwable) }
        )
    }
}

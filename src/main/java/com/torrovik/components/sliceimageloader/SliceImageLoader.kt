/*
 * Holds cache and hardware flags for image loading and turns them into Coil request builders. Each
 * flag maps to ENABLED or DISABLED for its Coil cache policy, and a Coil-backed painter provider
 * is built from this instance at construction.
 */
package com.torrovik.components.sliceimageloader

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.torrovik.components.sliceimageloader.coil.CoilPainterProvider

data class SliceImageLoader(
    val context: Context,
    val isDiskCacheEnabled: Boolean = true,
    val isMemoryCacheEnabled: Boolean = true,
    val isNetworkCacheEnabled: Boolean = true,
    val allowHardwareAcceleration: Boolean = true,
) {

    /**
     * Created once per instance with this loader passed in; as a class-body property it is
     * excluded from data class equality, and copy builds a new one.
     */
    internal val painterProvider: PainterProvider = CoilPainterProvider(this)

    /**
     * Use this method to get [ImageRequest] as a new builder
     * to create painter
     */
    internal fun toCoilImageRequest(): ImageRequest.Builder = ImageRequest.Builder(context)
        .memoryCachePolicy(memoryCachePolicy)
        .diskCachePolicy(diskCachePolicy)
        .networkCachePolicy(networkCachePolicy)
        .allowHardware(allowHardwareAcceleration)

    private val SliceImageLoader.memoryCachePolicy: CachePolicy
        get() = if (isMemoryCacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED

    private val SliceImageLoader.diskCachePolicy: CachePolicy
        get() = if (isDiskCacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED

    private val SliceImageLoader.networkCachePolicy: CachePolicy
        get() = if (isNetworkCacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED
}

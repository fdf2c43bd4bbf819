/*
 * Adds an imageLoader property to any Context that returns ImageLoaderSingleton.getInstance for
 * that context.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil3.ImageLoader

internal val Context.imageLoader: ImageLoader
    @JvmName("getImageLoader")
    get() = ImageLoaderSingleton.getInstance(this)

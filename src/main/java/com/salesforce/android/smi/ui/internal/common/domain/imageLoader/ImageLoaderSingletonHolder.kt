package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil3.ImageLoader
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher

/** The chat's one image loader, which also renders PDF pages. */
internal object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({ context ->
    ImageLoader.Builder(context.applicationContext)
        .components { add(PdfPageFetcher.Factory) }
        .build()
})

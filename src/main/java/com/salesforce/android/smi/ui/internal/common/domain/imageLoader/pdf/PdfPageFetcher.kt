/*
 * Renders one PDF page into a Coil image. The Factory builds a fetcher for each PdfPageReference.
 * fetch asks the context's renderPdfPage for that page at the request's size, then wraps the
 * result as an image result marked as sampled and read from disk.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

// Fetcher for rendering a specific PDF page as an image
internal class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options,
) : Fetcher {

    /**
     * The elvis return exits fetch with null when rendering yields nothing, so no result is
     * produced for a page that couldn't be drawn.
     */
    override suspend fun fetch(): FetchResult? {
        // Render the specific PDF page to a drawable
        return with(
            options.context.renderPdfPage(
                page,
                options.size,
            ) ?: return null
        ) {
            ImageFetchResult(
                image = asImage(),
                isSampled = true,
                dataSource = DataSource.DISK,
            )
        }
    }

    companion object Factory : Fetcher.Factory<PdfPageReference> {
        override fun create(
            data: PdfPageReference,
            options: Options,
            imageLoader: ImageLoader,
        ): Fetcher {
            // The image loader isn't needed; only the page and the request options are kept.
            return PdfPageFetcher(data, options)
        }
    }
}

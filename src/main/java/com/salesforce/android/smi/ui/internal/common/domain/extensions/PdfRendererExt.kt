/*
 * Opens a PDF from a content Uri or a File with PdfRenderer and renders one page into a white
 * ARGB_8888 bitmap sized to a Coil request. It returns a Drawable, or null on any failure. The
 * public renderPdfPage opens the renderer and the page, then hands the page to the private
 * overload. That overload scales the page with toScaledSize, renders it, closes the page and
 * rejects oversized bitmaps; the renderer is closed afterwards.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import coil3.size.Dimension
import coil3.size.Size
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Decimal megabytes: the 30 MB default limit is 30,000,000 bytes.
 */
private val MB_TO_BYTES = 10.0.pow(6)
private val bitmapConfig = Bitmap.Config.ARGB_8888
private val logger = Logger.getLogger("PdfRendererExt")

/**
 * Null when the file cannot be opened as a PDF; otherwise the renderer is closed after its count
 * is read.
 */
internal val File.pdfPageCount: Int?
    get() = openPdfRenderer()?.run {
        pageCount.also {
            safeClose()
        }
    }

internal fun Uri.asPdfPageReference(pageNumber: Int) = PdfPageReference(
    uri = this,
    pageNumber = pageNumber
)

/**
 * Null whenever getContentUri gives no Uri for the file.
 */
internal fun Context.asPdfPageReference(file: File, pageNumber: Int): PdfPageReference? =
    getContentUri(file)?.let { PdfPageReference(uri = it, pageNumber = pageNumber) }

internal suspend fun Context.renderPdfPage(
    pdfPageReference: PdfPageReference,
    requestedSize: Size,
): Drawable? = withContext(Dispatchers.IO) {
    // The renderer is closed after the page work, whether or not the page opened; the private
    // overload closes the page itself.
    openPdfRenderer(uri = pdfPageReference.uri)?.run {
        safeOpenPage(index = pdfPageReference.pageNumber)?.let { page ->
            renderPdfPage(page = page, requestedSize = requestedSize)
        }.also { safeClose() }
    }
}

/**
 * The descriptor is closed here only when the PdfRenderer constructor fails, because on success
 * the renderer takes it over. A null descriptor or any exception yields null.
 */
private fun Context.openPdfRenderer(uri: Uri): PdfRenderer? = try {
    contentResolver.openFileDescriptor(uri, "r")?.run {
        try {
            PdfRenderer(this)
        } catch (e: Exception) {
            close()
            throw e
        }
    }
} catch (e: Exception) {
    null
}

private fun File.openPdfRenderer(): PdfRenderer? = try {
    ParcelFileDescriptor.open(
        this,
        ParcelFileDescriptor.MODE_READ_ONLY
    ).run {
        try {
            PdfRenderer(this)
        } catch (e: Exception) {
            close()
            throw e
        }
    }
} catch (e: Exception) {
    null
}

/**
 * A bad index, or another page still open, makes openPage throw; that is logged and becomes null.
 */
private fun PdfRenderer.safeOpenPage(index: Int): PdfRenderer.Page? = try {
    logger.log(Level.INFO, "Opened page: $index")
    openPage(index)
} catch (e: Exception) {
    logger.log(Level.WARNING, "Failed to open page: ${e.message}")
    null
}

/**
 * Close failures are logged and swallowed, so they never replace the caller's result.
 */
private fun PdfRenderer.safeClose() = try {
    close()
} catch (e: Exception) {
    logger.log(Level.WARNING, "Failed to close PdfRenderer: ${e.message}")
}

private fun PdfRenderer.Page.safeClose() = try {
    close()
} catch (e: Exception) {
    logger.log(Level.WARNING, "Failed to close Page: ${e.message}")
}

/**
 * Takes over the page and closes it after rendering, so callers must not close it again.
 */
private suspend fun Context.renderPdfPage(
    page: PdfRenderer.Page,
    requestedSize: Size,
    // Maximum allowed bitmap size in MB
    maxFileSize: Int = 30,
): Drawable? = withContext(Dispatchers.IO) {
    try {
        val scaledSize = toScaledSize(requestedSize, page)
        // A zero width or height makes createBitmap throw, and the catch below turns that into
        // null.
        val bitmap = Bitmap.createBitmap(
            (scaledSize.width as? Dimension.Pixels)?.px ?: 0,
            (scaledSize.height as? Dimension.Pixels)?.px ?: 0,
            bitmapConfig
        ).apply {
            // The bitmap is filled white first because rendering leaves untouched any area the
            // page does not paint, and that area would otherwise stay transparent.
            eraseColor(Color.WHITE)
        }
        runBlocking {
            page.render(
                bitmap, null, null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )
        }.also {
            // The page is closed before the size check, so it is released even when the bitmap is
            // rejected.
            logger.log(Level.INFO, "Closed page: ${page.index}")
            page.safeClose()
        }
        // Example: 1800x2400 at 4 bytes per pixel is 17,280,000 bytes, which is 17.28 MB and under
        // the 30 MB default.
        val fileSizeInMB = bitmap.allocationByteCount / MB_TO_BYTES
        logger.log(Level.INFO, "Bitmap fileSize: $fileSizeInMB MB")
        logger.log(Level.INFO, "Bitmap resolution: ${bitmap.width}x${bitmap.height}")
        if (fileSizeInMB > maxFileSize) {
            throw Exception("Generated bitmap too large: $fileSizeInMB MB")
        }

        BitmapDrawable(resources, bitmap)
    } catch (e: Exception) {
        logger.log(Level.WARNING, e.message)
        null
    }
}

internal fun Context.toScaledSize(requestedSize: Size, page: PdfRenderer.Page): Size =
    toScaledSize(requestedSize = requestedSize, pageWidth = page.width, pageHeight = page.height)

/**
 * Keeps the page's aspect ratio. With both sizes given, the page fits inside both: a 600x800 page
 * in 300x300 takes min(0.5, 0.375) and becomes 225x300.
 */
internal fun Context.toScaledSize(requestedSize: Size, pageWidth: Int, pageHeight: Int): Size {
    val previewHeight = requestedSize.height
    val previewWidth = requestedSize.width
    return if (previewHeight is Dimension.Pixels && previewWidth is Dimension.Pixels) {
        // Both dimensions provided -> Calculate scale factor to fit both dimensions
        val scaleFactor = minOf(
            previewWidth.px / pageWidth.toFloat(),
            previewHeight.px / pageHeight.toFloat()
        )
        val scaledWidth = (pageWidth * scaleFactor).toInt()
        val scaledHeight = (pageHeight * scaleFactor).toInt()

        Size(width = scaledWidth, height = scaledHeight)
    } else if (previewHeight is Dimension.Pixels) {
        // With only a height given, a 600x800 page at height 400 scales by 0.5 to 300x400.
        val scaleFactor = previewHeight.px / pageHeight.toFloat()
        val scaledWidth = (pageWidth * scaleFactor).toInt()
        Size(width = scaledWidth, height = previewHeight.px)
    } else if (previewWidth is Dimension.Pixels) {
        val scaleFactor = previewWidth.px / pageWidth.toFloat()
        val scaledHeight = (pageHeight * scaleFactor).toInt()
        Size(width = previewWidth.px, height = scaledHeight)
    } else {
        // Neither dimension provided -> Default to height of screen
        val defaultHeight = this.resources.displayMetrics.heightPixels
        // A 2400 px display and a 600x800 page give a factor of 3, so the result is 1800x2400.
        val scaleFactor = defaultHeight / pageHeight.toFloat()
        val scaledWidth = (pageWidth * scaleFactor).toInt()
        Size(width = scaledWidth, height = defaultHeight)
    }
}

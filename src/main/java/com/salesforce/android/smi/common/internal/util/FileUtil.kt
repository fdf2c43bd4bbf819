package com.salesforce.android.smi.common.internal.util

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

/** MIME type lookups and the SDK's files directory. */
internal object FileUtil {
    private const val FILES_DIR = "smi"
    private const val PDF_MIME_TYPE = "application/pdf"

    /** Creates (if needed) and returns the SDK's directory under the app's files directory. */
    fun createDirectory(context: Context): File =
        File(context.filesDir, FILES_DIR).apply { mkdirs() }

    /** The MIME type for the file's extension, or null when the extension is unknown. */
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    fun isPdf(mimeType: String?): Boolean = mimeType.equals(PDF_MIME_TYPE, ignoreCase = true)

    /** The top-level type of a MIME type, "image" for "image/png"; empty when there is none. */
    fun getParentMimeType(mimeType: String?): String = mimeType?.substringBefore('/').orEmpty()
}

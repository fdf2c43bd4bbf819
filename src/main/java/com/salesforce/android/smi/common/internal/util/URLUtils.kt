package com.salesforce.android.smi.common.internal.util

import android.net.Uri
import java.net.URL

/** Lenient conversions between link strings, [Uri] and [URL]: null where the text is no link. */
internal object URLUtils {
    /** The parsed link, or null for null, blank or scheme-less text. */
    val String?.toUriOrNull: Uri?
        get() = this?.trim()?.takeIf { it.isNotEmpty() }?.let(Uri::parse)?.takeIf { it.scheme != null }

    /** The link as a [URL], or null when java.net cannot take it (an unknown protocol, say). */
    val Uri.toUrlOrNull: URL?
        get() = try {
            URL(toString())
        } catch (e: java.net.MalformedURLException) {
            null
        }
}

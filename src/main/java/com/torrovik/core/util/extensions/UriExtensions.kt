/*
 * Returns the text after the last dot of the last path segment; a segment without dots comes back
 * whole, and a null URI or segment gives null.
 */
package com.torrovik.core.util.extensions

import android.net.Uri

fun Uri?.getFileType(): String? = this?.lastPathSegment?.split(".")?.last()

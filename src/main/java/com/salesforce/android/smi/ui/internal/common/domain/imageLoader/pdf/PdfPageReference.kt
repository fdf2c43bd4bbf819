/*
 * Identifies one page of a PDF by its Uri and page number.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri

internal data class PdfPageReference(
    val uri: Uri,
    val pageNumber: Int,
)

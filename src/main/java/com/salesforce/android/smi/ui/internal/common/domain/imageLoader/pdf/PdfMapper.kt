/*
 * Rewrites Uri image data for Coil: a Uri whose MIME type is PDF becomes a reference to its first
 * page, and any other Uri passes through unchanged.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri
import coil3.map.Mapper
import coil3.request.Options
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeTypeOf

// Mapper for Coil to handle PDF content
internal object PdfMapper : Mapper<Uri, Any> {
    override fun map(data: Uri, options: Options): Any {
        val mimeType = options.context.mimeTypeOf(data)

        return if (mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            // Index 0 selects the first page; later pages are never requested from here.
            data.asPdfPageReference(0)
        } else {
            data
        }
    }
}

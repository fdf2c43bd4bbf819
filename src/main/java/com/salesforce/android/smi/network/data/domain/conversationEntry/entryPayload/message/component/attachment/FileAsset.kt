/*
 * Represents a file attached to or shown in a message as a sealed class hierarchy. Generic, image
 * and PDF assets share one base that stores the id, parent entry, url, name, local file, MIME type
 * and upload result. The subclasses add no state besides RichLinkImage's description. None is a
 * data class, so two assets compare equal only when they are the same object.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import java.io.File
import java.util.UUID

/**
 * A file attached to a message: sent by the user (file set, no url yet) or received (url set).
 */
sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String,
    val file: File?,
    mimeType: String,
    val attachmentUploadResult: AttachmentUploadResult?,
) {
    /**
     * mimeType is a plain constructor parameter, copied here into the property that exposes it.
     */
    val fileMimeType: String = mimeType

    /**
     * Leaving out id draws a fresh random UUID, so two assets built from the same file get
     * different ids; ImageAsset and PdfAsset default the same way.
     */
    class GenericAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String,
        file: File? = null,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, file, mimeType, attachmentUploadResult)

    /**
     * Open so that carousel and rich link images can extend it. Those require an explicit id and
     * always pass a null file and no upload result.
     */
    open class ImageAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String,
        file: File? = null,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, file, mimeType, attachmentUploadResult) {

        /**
         * An image of a carousel card.
         */
        class CarouselImage(
            id: String,
            parentEntryId: String? = null,
            url: String? = null,
            name: String,
            mimeType: String,
        ) : ImageAsset(id, parentEntryId, url, name, null, mimeType)

        /**
         * The preview image of a rich link.
         */
        class RichLinkImage(
            id: String,
            parentEntryId: String? = null,
            url: String? = null,
            name: String,
            mimeType: String,
            val description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, null, mimeType)
    }

    class PdfAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String,
        file: File? = null,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, file, mimeType, attachmentUploadResult) {

        enum class PdfMimeType(val value: String) {
            PDF("application/pdf"),
        }
    }
}

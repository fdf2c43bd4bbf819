/*
 * Converts message attachments and rich links between domain FileAsset types and the Room rows
 * DatabaseAttachment and DatabaseRichLink. Writing flattens an asset into a row keyed to its
 * parent entry id and wraps any upload result. Reading builds a generic asset first, then narrows
 * it to an image or PDF asset by mime type. Carousel images and rich-link images have their own
 * paths, and a rich link's display text is not kept in its row, so the caller must supply it when
 * reading.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.component

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.database.mapper.mapList
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

fun mapToDatabaseAttachmentList(
    entryId: String,
    input: List<FileAsset>
): List<DatabaseAttachment> {
    // Each asset becomes one row tagged with the same entryId, and an empty input gives an empty
    // list.
    return input.mapList { attachment ->
        mapToDatabaseAttachment(entryId, attachment)
    }
}

fun mapToDatabaseAttachment(
    entryId: String,
    input: FileAsset
): DatabaseAttachment {
    // The upload result is wrapped only when present, so a missing result stays null in the row.
    return DatabaseAttachment(
        id = input.id,
        name = input.name,
        mimeType = input.fileMimeType,
        url = input.url,
        attachmentUploadResult = input.attachmentUploadResult?.let { DatabaseAttachmentUploadResult(it) },
        parentEntryId = entryId
    )
}

fun DatabaseAttachment.mapToAttachment(): FileAsset {
    // The generic asset holds the shared fields and is returned unchanged for any type other than
    // Image or Pdf. The fifth constructor argument is always passed as null here.
    val baseAsset = FileAsset.GenericAsset(
        id = id,
        parentEntryId = parentEntryId,
        url = url,
        name = name,
        null,
        mimeType = mimeType,
        attachmentUploadResult = this.toDomainAttachmentUploadResult()
    )

    // PDFs are detected by mime type; everything else is typed by its parent mime type.
    val assetType = if (FileUtil.isPdf(mimeType)) {
        AttachmentType.Pdf
    } else {
        // Non-PDF types come from the parent part of the mime type through enumValueOfOrDefault.
        // Only Image among those gets special handling below, and any other result keeps the
        // generic asset.
        AttachmentType.enumValueOfOrDefault(name = FileUtil.getParentMimeType(mimeType))
    }

    return when (assetType) {
        AttachmentType.Image -> {
            baseAsset.run {
                // Image and PDF assets copy the generic asset's fields, including its upload
                // result, into the narrower type.
                FileAsset.ImageAsset(
                    id = id,
                    parentEntryId = parentEntryId,
                    url = url,
                    name = name,
                    mimeType = mimeType,
                    attachmentUploadResult = attachmentUploadResult
                )
            }
        }
        AttachmentType.Pdf -> {
            baseAsset.run {
                FileAsset.PdfAsset(
                    id = id,
                    parentEntryId = parentEntryId,
                    url = url,
                    name = name,
                    mimeType = mimeType,
                    attachmentUploadResult = attachmentUploadResult
                )
            }
        }
        else -> baseAsset
    }
}

internal fun DatabaseAttachment.mapToCarouselImage(): FileAsset.ImageAsset.CarouselImage {
    // Carousel images are rebuilt without an upload result, while the list writer at the end of
    // these mappers does store one.
    return FileAsset.ImageAsset.CarouselImage(
        id = id,
        parentEntryId = parentEntryId,
        url = url,
        name = name,
        mimeType = mimeType
    )
}

internal fun DatabaseRichLink.mapToRichLink(text: String): StaticContentFormat.RichLinkFormat {
    // The row supplies both the image part and the link part. The text comes from the caller
    // because DatabaseRichLink has no field for it.
    return StaticContentFormat.RichLinkFormat(
        image = FileAsset.ImageAsset.RichLinkImage(
            id = imageId,
            parentEntryId = parentEntryId,
            url = assetUrl,
            name = name,
            mimeType = mimeType,
            description = description
        ),
        linkItem = LinkItem(
            url = url,
            titleItem = TitleItem.TitleLinkItem(title = title)
        ),
        text = text
    )
}

internal fun mapToDatabaseRichLink(
    entryId: String,
    image: FileAsset.ImageAsset.RichLinkImage,
    linkItem: LinkItem
): DatabaseRichLink {
    // A missing image url is stored as an empty string, so reading it back gives an empty assetUrl
    // rather than null.
    return DatabaseRichLink(
        imageId = image.id,
        title = linkItem.titleItem.title,
        url = linkItem.url,
        assetUrl = image.url ?: "",
        mimeType = image.fileMimeType,
        description = image.description,
        name = image.name,
        parentEntryId = entryId
    )
}

internal fun List<FileAsset.ImageAsset.CarouselImage>.mapToDatabaseAttachmentList(
    entryId: String
): List<DatabaseAttachment> {
    // Builds rows the same way as mapToDatabaseAttachment but uses plain map. Each carousel image
    // gets the shared entryId and keeps its upload result if it has one.
    return this.map {
        DatabaseAttachment(
            id = it.id,
            name = it.name,
            mimeType = it.fileMimeType,
            url = it.url,
            attachmentUploadResult = it.attachmentUploadResult?.let { result -> DatabaseAttachmentUploadResult(result) },
            parentEntryId = entryId
        )
    }
}

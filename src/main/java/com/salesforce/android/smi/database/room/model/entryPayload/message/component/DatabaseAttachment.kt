/*
 * Holds a stored attachment row for a message entry and can turn its optional upload result into
 * the network domain type.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult

data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val attachmentUploadResult: DatabaseAttachmentUploadResult?,
    val parentEntryId: String
) {
    fun toDomainAttachmentUploadResult(): AttachmentUploadResult? {
        return attachmentUploadResult?.let { DatabaseAttachmentUploadResult.toDomainModel(it) }
    }
}

/*
 * Lists the reasons an attachment upload can fail, carried by AttachmentUploadResult.Error as its
 * errorType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

public enum class AttachmentUploadErrorType {
    StorageLimitExceeded,
    AttachmentTooLarge,
    AttachmentNotFound,
    AttachmentUploadNotEnabled,
    AttachmentUploadNotAllowed,
    InternalServerError,
}

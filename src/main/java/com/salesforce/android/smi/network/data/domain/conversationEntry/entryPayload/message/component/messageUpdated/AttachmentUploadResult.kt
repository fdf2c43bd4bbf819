/*
 * Models the outcome of an attachment upload as one of three sealed cases, each reporting a fixed
 * resultType that matches its class so callers can branch on either.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonClass
import java.util.UUID

public sealed interface AttachmentUploadResult {
    public val resultType: AttachmentUploadResultType

    /**
     * Pending defaults referenceId to a fresh random UUID, so each instance built without one gets
     * its own id.
     */
    @JsonClass(generateAdapter = true)
    public class Pending(
        public val referenceId: UUID = UUID.randomUUID()
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType = AttachmentUploadResultType.PendingAttachmentUploadResult
    }

    @JsonClass(generateAdapter = true)
    public class Completed : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType =
            AttachmentUploadResultType.CompletedAttachmentUploadResult
    }

    /**
     * errorType must be supplied; errorMessage may be left out and then stays null.
     */
    @JsonClass(generateAdapter = true)
    public class Error(
        public val errorMessage: String? = null,
        public val errorType: AttachmentUploadErrorType,
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType = AttachmentUploadResultType.ErrorAttachmentUploadResult
    }
}

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

import java.util.UUID

data class DatabaseAttachmentUploadResult(
    val resultType: AttachmentUploadResultType,
    val referenceId: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null
) {

    /**
     * Only the field for the matching subtype is filled. A Pending result sets referenceId to its
     * UUID text, an Error sets errorMessage and errorType, and a Completed result leaves all three
     * null.
     */
    constructor(result: AttachmentUploadResult) : this(
        result.resultType,
        referenceId = (result as? AttachmentUploadResult.Pending)?.referenceId?.toString(),
        errorMessage = (result as? AttachmentUploadResult.Error)?.errorMessage,
        errorType = (result as? AttachmentUploadResult.Error)?.errorType?.name
    )

    companion object {
        fun toDomainModel(
            databaseResult: DatabaseAttachmentUploadResult
        ): AttachmentUploadResult {
            // The branch is chosen by the stored resultType alone, not by which optional fields
            // happen to be set.
            return when (databaseResult.resultType) {
                AttachmentUploadResultType.CompletedAttachmentUploadResult -> {
                    AttachmentUploadResult.Completed()
                }
                AttachmentUploadResultType.PendingAttachmentUploadResult -> {
                    AttachmentUploadResult.Pending(
                        // A missing or malformed stored id is replaced with a new random one
                        referenceId = databaseResult.referenceId?.let {
                            try {
                                UUID.fromString(it)
                            } catch (e : IllegalArgumentException) {
                                UUID.randomUUID()
                            }
                        } ?: UUID.randomUUID()
                    )
                }
                AttachmentUploadResultType.ErrorAttachmentUploadResult -> {
                    AttachmentUploadResult.Error(
                        databaseResult.errorMessage,
                        databaseResult.errorType?.let {
                            // valueOf throws IllegalArgumentException when the stored name matches
                            // no constant, and nothing here catches it. A null errorType falls
                            // through to InternalServerError.
                            AttachmentUploadErrorType.valueOf(it)
                        } ?: AttachmentUploadErrorType.InternalServerError
                    )
                }
            }
        }
    }
}

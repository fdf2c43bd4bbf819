package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.Date
import java.util.UUID

/**
 * This defines a model to update the PreChat Submission timestamp of a conversation.
 *
 * @param identifier Defines the conversation to update.
 * @param preChatSubmissionTimestamp New PreChat Submission Timestamp, defaults to the current time.
 */
data class ConversationPreChatSubmissionUpdate(
    val identifier: UUID,
    val preChatSubmissionTimestamp: Long = Date().time
)

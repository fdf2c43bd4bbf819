/*
 * Immutable record of a cancel action, with value equality across its four fields.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message

data class DatabaseCancelAction(
    val messageId: String,
    val inReplyToMessageId: String,
    val sequenceId: Int,
    val timestamp: Long
)

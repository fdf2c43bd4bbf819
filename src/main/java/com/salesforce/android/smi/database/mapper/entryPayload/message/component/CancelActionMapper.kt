/*
 * Converts a cancel-action format to its database row and back again. The same three values are
 * carried each way: reply target, sequence id and timestamp.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.message.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Maps to a @DatabaseCancelAction from a CancelActionFormat.
 */
fun mapToDatabaseCancelAction(messageId: String, input: StaticContentFormat.CancelActionFormat): DatabaseCancelAction {
    // The format has no id of its own, so the caller supplies messageId to link the row to its
    // message.
    return DatabaseCancelAction(
        messageId = messageId,
        inReplyToMessageId = input.inReplyToMessageId,
        sequenceId = input.sequenceId,
        timestamp = input.timestamp,
    )
}

/**
 * Maps to a @CancelActionFormat from a DatabaseCancelAction.
 */
fun mapToCancelActionFormat(input: DatabaseCancelAction): StaticContentFormat.CancelActionFormat {
    // The row's messageId is not carried back into the format.
    return StaticContentFormat.CancelActionFormat(
        inReplyToMessageId = input.inReplyToMessageId,
        sequenceId = input.sequenceId,
        timestamp = input.timestamp,
    )
}

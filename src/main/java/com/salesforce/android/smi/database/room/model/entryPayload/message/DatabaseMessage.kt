package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Represents the Message Entity
 * @param text The messages text. Nullable in the case the message doesn't have a text payload.
 * @param inReplyToMessageId Null if message isn't in reply to another message
 * @param wasRevised Indicates whether this message was revised or not
 */
class DatabaseMessage(

    val entryId: String,
    var messageType: Message.ConversationEntryMessageType,
    var formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?,
    val identifier: String,
    val wasRevised: Boolean?,

) {
    /**
     * The form the message mapper builds with: the entry id as parentEntryId, the format type as
     * messageFormatType and the message id as messageId.
     */
    constructor(
        parentEntryId: String,
        messageType: Message.ConversationEntryMessageType,
        messageFormatType: MessageFormat.FormatType,
        text: String?,
        inReplyToMessageId: String?,
        messageId: String,
        messageReason: MessageReason?,
        wasRevised: Boolean?,
    ) : this(parentEntryId, messageType, messageFormatType, text, inReplyToMessageId, messageReason, messageId, wasRevised)
}

/*
 * Turns network message payloads into DatabaseMessage rows. Two public overloads, one for a new
 * message and one for an updated message, pull their shared fields from different places in their
 * payloads and hand them to one private builder. The builder branches on the concrete content
 * format and picks the messageType and messageFormatType pair for it, plus what, if anything, goes
 * into the text column. Entry id, message id, reason and revision flag pass through unchanged.
 * Only this top-level row is built here: cancel actions and experience-type choices and responses
 * have their own mappers alongside, and this builder copies no option, input or attachment detail.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.message

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Maps a @EntryPayload.MessagePayload to a @DatabaseMessage.
 *
 * @param entryId The ID of the Conversation Entry.
 * @param input The @EntryPayload.MessagePayload that we are mapping.
 * @return The @DatabaseMessage that we mapped into.
 */
fun mapToDatabaseMessage(entryId: String, input: EntryPayload.MessagePayload): DatabaseMessage {
    // The message id comes from the payload's own id field, while the update overload reads it
    // from the message itself. messageReason and wasRevised are forwarded as given, so whatever
    // values the payload holds, null included, end up in the row unchanged.
    return createDatabaseMessage(
        entryId = entryId,
        message = input.abstractMessage,
        messageId = input.id,
        messageReason = input.messageReason,
        wasRevised = input.wasRevised,
    )
}

/**
 * Maps a @EntryPayload.MessageUpdatedPayload to a @DatabaseMessage.
 *
 * @param entryId The ID of the Conversation Entry.
 * @param input The @EntryPayload.MessageUpdatedPayload that we are mapping.
 * @return The @DatabaseMessage that we mapped into.
 */
fun mapToDatabaseMessage(entryId: String, input: EntryPayload.MessageUpdatedPayload): DatabaseMessage {
    // An update payload supplies no reason or revision flag, so both fall back to the builder's
    // null defaults. A row mapped from an update therefore always has null messageReason and
    // wasRevised, even when the row first stored for that message held values. The message id is
    // read from updatedMessage, which also supplies the content that decides the format branch.
    return createDatabaseMessage(
        entryId = entryId,
        message = input.updatedMessage,
        messageId = input.updatedMessage.id,
    )
}

/**
 * The messageReason and wasRevised parameters default to null so the update overload can leave
 * them out. Every branch below passes entryId, messageId, messageReason and wasRevised through
 * unchanged. Only messageType, messageFormatType, text and, in one case, the source of
 * inReplyToMessageId differ from branch to branch.
 */
private fun createDatabaseMessage(
    entryId: String,
    message: Message,
    messageId: String,
    messageReason: MessageReason? = null,
    wasRevised: Boolean? = null,
): DatabaseMessage {
    // This when is an expression with no else branch, so the compiler only accepts it if the
    // branches cover every subtype of the content's type. Adding a new format type will therefore
    // stop compilation here until it gets a branch. Text is filled from content.text for plain
    // text, attachments, displayable options and quick replies, and from content.message for
    // choices experience type. Rich link, web view and static experience type store an empty
    // string, and all other formats store null. Example: QuickRepliesFormat with text "Pick one"
    // gives ChoicesMessage, QuickReplies, text "Pick one". CancelActionFormat alone reads
    // inReplyToMessageId from the content instead of from the message.
    return when (val content = message.content) {
        is StaticContentFormat.TextFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.Text,
            text = content.text,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.RichLinkFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.RichLink,
            text = "",
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.AttachmentsFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.Attachments,
            text = content.text,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.WebViewFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.WebView,
            text = "",
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.ErrorMessageFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.ErrorMessage,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.ExperienceTypeFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.ExperienceType,
            text = "",
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is StaticContentFormat.CancelActionFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.StaticContentMessage,
            messageFormatType = StaticContentFormat.StaticContentFormatType.CancelAction,
            inReplyToMessageId = content.inReplyToMessageId,
            text = null,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesFormat.DisplayableOptionsFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesMessage,
            messageFormatType = ChoicesFormat.ChoicesFormatType.Buttons,
            text = content.text,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesFormat.QuickRepliesFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesMessage,
            messageFormatType = ChoicesFormat.ChoicesFormatType.QuickReplies,
            text = content.text,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesFormat.CarouselFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesMessage,
            messageFormatType = ChoicesFormat.ChoicesFormatType.Carousel,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesFormat.ExperienceTypeFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesMessage,
            messageFormatType = ChoicesFormat.ChoicesFormatType.ExperienceType,
            text = content.message,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesResponseMessage,
            messageFormatType = ChoicesResponseFormat.ChoicesResponseFormatType.Selections,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is ChoicesResponseFormat.ExperienceTypeFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.ChoicesResponseMessage,
            messageFormatType = ChoicesResponseFormat.ChoicesResponseFormatType.ExperienceType,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is FormFormat.InputsFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.FormMessage,
            messageFormatType = FormFormat.FormFormatType.Inputs,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is FormResponseFormat.InputsFormResponseFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.FormResponseMessage,
            messageFormatType = FormResponseFormat.FormResponseFormatType.Inputs,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is FormResponseFormat.ResultFormResponseFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.FormResponseMessage,
            messageFormatType = FormResponseFormat.FormResponseFormatType.Result,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is FormFormat.ExperienceTypeFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.FormMessage,
            messageFormatType = FormFormat.FormFormatType.ExperienceType,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
        is FormResponseFormat.ExperienceTypeResponseFormat -> DatabaseMessage(
            parentEntryId = entryId,
            messageType = Message.ConversationEntryMessageType.FormResponseMessage,
            messageFormatType = FormResponseFormat.FormResponseFormatType.ExperienceType,
            text = null,
            inReplyToMessageId = message.inReplyToMessageId,
            messageId = messageId,
            messageReason = messageReason,
            wasRevised = wasRevised,
        )
    }
}

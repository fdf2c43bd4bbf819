/*
 * Models a conversation message as a sealed hierarchy with one data class per message family. Each
 * family narrows content to its own format type and fixes messageType to the matching enum
 * constant. Code that receives a Message can branch on the subclass or on messageType, and it then
 * reads content already typed, with no cast. The constructor carries the wire fields, and Moshi
 * adapters are generated for them. isNewMessagingSession is a mutable flag kept outside the
 * constructor and set after the object exists.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonClass

/**
 * A message of a conversation entry; its family is given by the type of its content.
 */
sealed class Message {
    /**
     * Required in every subclass; id and content are the only constructor fields with no default.
     */
    abstract val id: String
    abstract val inReplyToMessageId: String?
    abstract val content: MessageFormat
    /**
     * Can hold a whole nested Message, so a reply may carry the message it answers. It is separate
     * from inReplyToMessageId, and nothing here keeps the two in step.
     */
    abstract val inReplyToMessage: Message?
    abstract val channelAddressIdentifier: String?
    abstract val routingAttributes: Map<String, Any?>?
    abstract val language: String?
    abstract val context: List<EntryPayload.SessionContextPayload>?
    abstract val messageType: ConversationEntryMessageType

    /**
     * Set after construction; it is not a constructor parameter.
     */
    abstract var isNewMessagingSession: Boolean?

    enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
        StreamingToken,
    }

    /**
     * Moshi generates this class's JSON adapter at build time. Fields absent from the JSON fall
     * back to their null defaults, while a missing id or content makes the read fail.
     */
    @JsonClass(generateAdapter = true)
    data class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null,
        override val language: String? = null,
        override val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.StaticContentMessage
        /**
         * Kept out of the constructor, so equals, hashCode, toString and copy ignore it. A copy()
         * of a message whose flag is true comes back with the flag null and must have it set
         * again; two messages that differ only in this flag compare equal.
         */
        override var isNewMessagingSession: Boolean? = null
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null,
        override val language: String? = null,
        override val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message() {
        /**
         * Fixed by the class rather than passed in, so a ChoicesMessage can never report another
         * type; the other subclasses do the same.
         */
        override val messageType = ConversationEntryMessageType.ChoicesMessage
        override var isNewMessagingSession: Boolean? = null
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null,
        override val language: String? = null,
        override val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.ChoicesResponseMessage
        override var isNewMessagingSession: Boolean? = null
    }

    @JsonClass(generateAdapter = true)
    data class FormMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null,
        override val language: String? = null,
        override val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.FormMessage
        override var isNewMessagingSession: Boolean? = null
    }

    @JsonClass(generateAdapter = true)
    data class FormResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null,
        override val language: String? = null,
        override val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.FormResponseMessage
        override var isNewMessagingSession: Boolean? = null
    }
}

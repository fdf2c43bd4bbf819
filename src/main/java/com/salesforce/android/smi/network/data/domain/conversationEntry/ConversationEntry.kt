package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * One entry of a conversation: a message, a typing indicator, a queue position and the like.
 */
public interface ConversationEntry {
    public val identifier: String
    /** The entry's key in the feed: its transcript timestamp once transcribed, else its identifier. */
    public val entryId: String
    public val conversationId: UUID
    public val entryType: ConversationEntryType
    /** What the entry carries: a message, a typing indicator, a routing result and so on. */
    public val payload: EntryPayload
    public val sender: Participant
    public val senderDisplayName: String
    public val timestamp: Long
    public val status: ConversationEntryStatus
    /** Why the entry failed to send; null unless its status is an error. */
    public val error: NetworkError?
}

package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * A conversation entry together with its payload, as the core client and the stores hold it.
 * transcriptedTimestamp is set once the server has transcribed the entry.
 */
public data class CoreConversationEntry(
    val clientId: String?,
    override val conversationId: UUID,
    override val sender: Participant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    override val status: ConversationEntryStatus,
    override val timestamp: Long,
    val transcriptedTimestamp: Long? = null,
    override val senderDisplayName: String = sender.displayName,
    override val error: NetworkError? = null,
) : ConversationEntry {
    override val entryId: String
        get() = transcriptedTimestamp?.toString() ?: identifier
}

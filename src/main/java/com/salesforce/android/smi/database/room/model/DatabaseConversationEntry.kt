/*
 * Holds a stored conversation entry linked to its conversation by UUID, with its type, timestamps,
 * delivery status (default Sent), an optional network error and a dirty flag that starts true.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * By default entryId is the transcripted timestamp as text, so 1700 gives "1700". When that
 * timestamp is null, entryId falls back to identifier.
 */
data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val error: DatabaseNetworkError? = null,
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    val isDirty: Boolean = true,
)

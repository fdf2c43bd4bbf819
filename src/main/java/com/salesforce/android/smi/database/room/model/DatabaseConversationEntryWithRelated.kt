package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

/**
 * Conversation entry together with its sender and related payload records.
 */
data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: DatabaseParticipant,

    val abstractMessage: DatabaseMessageWithRelated? = null,

    val entries: List<DatabaseEntriesWithRelated>? = null,

    private val _reply: DatabaseMessageWithRelated? = null,
    // Defaults to the raw reply when not given explicitly
    val reply: DatabaseMessageWithRelated? = _reply,

    val routingResult: DatabaseRoutingResult? = null,

    val routingWorkResult: DatabaseRoutingWorkResult? = null,

    val sessionStatusChanged: DatabaseSessionStatusChanged? = null,

    val relatedStreamingTokens: List<DatabaseStreamingToken>? = null,

    val unknownEntry: DatabaseUnknownEntry? = null
)

/*
 * Declares internal persistence for conversations keyed by UUID. It covers saving and reading,
 * tracking inbound and outbound watermarks from entry ids, and listing as plain lists, Flows or
 * paged data from local or remote sources. It also updates the end time and last activity. Several
 * updates accept an optional transactionBlock that is passed in with the write.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ConversationStore {
    suspend fun save(result: Conversation): UUID
    suspend fun read(id: UUID): Conversation?
    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int
    /**
     * Watermark updates take an entry id, but reads return Long?, so callers must handle null.
     */
    suspend fun readInboundHighWatermark(id: UUID): Long?
    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?>
    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int
    suspend fun readOutboundHighWatermark(id: UUID): Long?
    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?>

    /**
     * When only limit is given, no conversation id or timestamp filter is passed and the
     * activity-descending sort is off.
     */
    suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): List<Conversation>

    fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): Flow<List<Conversation>>
    fun readLocalPagedList(pageSize: Int, sortedByActivityDescending: Boolean = false): Flow<PagingData<DataModel>>
    fun readRemotePagedList(pageSize: Int, getConversations: GetConversations): Flow<PagingData<DataModel>>
    /**
     * This overload is keyed by id. Participants default to an empty list, and pre-chat fields and
     * terms default to null. Unlike save(Conversation), which returns a UUID, it returns a
     * nullable Conversation.
     */
    suspend fun save(
        id: UUID,
        participants: List<CoreParticipant> = emptyList(),
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null,
    ): Conversation?

    suspend fun updateEndedAt(id: UUID, endedAt: Long = Date().time, transactionBlock: (suspend () -> Unit)? = null): Int
    suspend fun delete(id: UUID): Int
    /**
     * Takes the whole CoreConversationEntry rather than a timestamp, so any timestamp is derived
     * by the implementation.
     */
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int
}

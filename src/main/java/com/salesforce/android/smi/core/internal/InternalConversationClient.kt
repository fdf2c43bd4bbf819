/*
 * Gives a view of one conversation by reading the core client's shared state rather than holding
 * any of its own. The conversation flow and the event flow both derive from the core client's
 * flows, so they follow every change the client makes. Transcript requests are passed to the core
 * client by id.
 */
package com.salesforce.android.smi.core.internal

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Event
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * One conversation seen through its core client: the conversation as the client holds it, and the
 * client's events that concern it.
 */
internal class InternalConversationClient(
    private val coreClient: InternalCoreClient,
    override val conversationId: UUID,
) : ConversationClient {

    /**
     * Emits again on every change to the client's map, including changes to other conversations.
     * The value is Success while this id is held and Result.Empty once the conversation is
     * missing, deleted or cleared.
     */
    override val conversation: Flow<Result<Conversation>> =
        coreClient.conversationsState.map { conversations ->
            conversations[conversationId]?.let { Result.Success(it) } ?: Result.Empty
        }

    /**
     * Events that are not conversation events pass through unfiltered. Conversation events pass
     * only when their id equals this conversation's id.
     */
    override val events: Flow<Event> = coreClient.events.filter {
        (it as? CoreEvent.ConversationEvent)?.conversationId?.equals(conversationId) ?: true
    }

    /** No entries are held until the service delivers some. */
    override fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>> =
        flowOf(Result.Success(PagingData.empty()))

    /**
     * Within the core client this request always ends in serviceUnavailable's error.
     */
    override suspend fun retrieveTranscript(): Result<InputStream> = coreClient.retrieveTranscript(conversationId)
}

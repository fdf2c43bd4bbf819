package com.salesforce.android.smi.core

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The client for one conversation, from [CoreClient.conversationClient].
 */
public interface ConversationClient {
    public val conversationId: UUID

    /** The conversation, emitted again whenever it changes. */
    public val conversation: Flow<Result<Conversation>>

    /** Events of this conversation only. */
    public val events: Flow<Event>

    /** The conversation's entries, newest first, as pages. */
    public fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>>

    /** The conversation's transcript, as a PDF document. */
    public suspend fun retrieveTranscript(): Result<InputStream>
}

package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedSeparators
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Helper function to arrange paged conversation entries as a paged flow.
 *
 * @return Flow<PagingData<ChatFeedEntry>
 */
internal fun ConversationClient.conversationEntriesPagingData(
    conversationFlow: Flow<Result<Conversation>>,
): Flow<PagingData<ChatFeedEntry>> {
    // Only successful results pass, so failures emit nothing. Combine rebuilds the separators
    // whenever either the pages or the conversation emits.
    return conversationEntriesPaged()
        .filterIsInstance<Result.Success<PagingData<ConversationEntry>>>()
        .map { it.data }
        .combine(conversationFlow) { pagingData, conversation ->
            pagingData.map { conversationEntry -> conversationEntry.asChatFeedEntry }
                .insertSeparators(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    generator = reversedSeparatorsWithResult(conversation, this),
                )
                .insertSeparators(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    generator = reversedSeparatorsWithClient(this),
                )
        }
}

/**
 * Each read creates a new Date, so this is the time of the read, not a stored time.
 */
internal val ConversationClient.openedTimestamp: Long get() = Date().time

/**
 * A new ChatFeedSeparators is built on every access, stamped with that access time.
 */
private val ConversationClient.conversationSeparators get() = ChatFeedSeparators(openedTimestamp = openedTimestamp)

/**
 * The pre-chat receipt for a feed listed newest first: each pair is handed on oldest first, and
 * nothing is added until the conversation is known.
 */
private fun reversedSeparatorsWithResult(
    conversation: Result<Conversation>,
    client: ConversationClient,
): suspend (ChatFeedEntry?, ChatFeedEntry?) -> ChatFeedEntry? = { newer, older ->
    conversation.data?.let { client.conversationSeparators.insertPreChatSubmissionCard(older, newer, it) }
}

/**
 * Groups the composed entries of a feed listed newest first and adds its date break headers, each
 * pair handed on oldest first.
 */
private fun reversedSeparatorsWithClient(
    client: ConversationClient,
): suspend (ChatFeedEntry?, ChatFeedEntry?) -> ChatFeedEntry? = { newer, older ->
    client.conversationSeparators.run {
        groupConversationEntries(older as? InternalChatFeedEntry.ComposedEntryModel, newer as? InternalChatFeedEntry.ComposedEntryModel)
        insertDateBreakHeader(older, newer)
    }
}

internal val ConversationClient.throttled get() = ThrottledConversationClient.getIdempotentInstance(this)

/*
 * Paging helpers for the chat feed. Separators are inserted with their neighbours handed over in
 * swapped order, the paging flow is collected while reporting a ChatFeedPagingState snapshot to a
 * callback, and lookups over the current snapshot return null instead of failing when an index or
 * entry is absent.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.insertSeparators

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState

import kotlinx.coroutines.flow.Flow

// Inserts separators with the neighbouring entries handed to the block in swapped order
fun PagingData<ChatFeedEntry>.insertSeparatorsReversed(block: (ChatFeedEntry?, ChatFeedEntry?) -> ChatFeedEntry?):
        PagingData<ChatFeedEntry> {
    // For items [A, B], the block gets (B, A) between them, (A, null) at the start and (null, B)
    // at the end; SOURCE_COMPLETE emits the end separators once the paging source reaches its end.
    return insertSeparators(terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE) { after, before ->
        block(before, after)
    }
}

@Composable
fun Flow<PagingData<ChatFeedEntry>>.collectAsLazyPagingItems(updateBlock: (ChatFeedPagingState) -> Unit): LazyPagingItems<ChatFeedEntry> {
    val pagingItems = collectAsLazyPagingItems()
    // Runs during composition, so the callback fires on every recomposition that this load state
    // or snapshot change triggers.
    updateBlock(pagingItems.asState)
    return pagingItems
}

val LazyPagingItems<ChatFeedEntry>.asState: ChatFeedPagingState
    get() = ChatFeedPagingState(
        loadState.refresh,
        loadState.prepend,
        itemSnapshotList
    )

/**
 * Indices at or beyond the snapshot size give null; peek reads the item without triggering a page
 * load.
 */
fun LazyPagingItems<ChatFeedEntry>.peekOrNull(index: Int): ChatFeedEntry? =
    index.takeIf { it < itemSnapshotList.size }
        ?.let(::peek)

/**
 * Placeholders reach the predicate as null; the -1 from a failed search becomes null.
 */
fun LazyPagingItems<ChatFeedEntry>.findIndex(predicate: (ChatFeedEntry?) -> Boolean): Int? =
    itemSnapshotList.indexOfFirst(predicate).takeIf { it >= 0 }

/**
 * Placeholders and non-conversation entries never match; when ids repeat, the first index wins.
 */
fun LazyPagingItems<ChatFeedEntry>.findIndexByEntryId(entryId: String): Int? =
    findIndex { feedItem ->
        ((feedItem as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId)
    }

/**
 * Null when the index is out of range, the item is not a composed entry, or it is not unread.
 */
fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(index: Int): InternalChatFeedEntry.ComposedEntryModel? =
    (
        peekOrNull(index) as? InternalChatFeedEntry.ComposedEntryModel
        )?.takeIf(InternalChatFeedEntry.ComposedEntryModel::isUnread)

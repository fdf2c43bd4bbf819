/*
 * Holds the feed's refresh and prepend load states with an optional snapshot of feed entries, and
 * answers read-only questions about that snapshot. The mid-session pre-chat check finds the first
 * outbound composed entry and reports it only if that entry failed with an expectation-failed
 * error; the boolean property reuses that check.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

public data class ChatFeedPagingState(
    val refreshState: LoadState = LoadState.NotLoading(false),
    val prependState: LoadState = LoadState.NotLoading(false),
    val itemSnapshotList: ItemSnapshotList<ChatFeedEntry>? = null,
) {
    /**
     * Returns the first outbound entry if it failed with an expectation failed error,
     * meaning a mid-session pre-chat is required.
     *
     * @return The matching entry, or null if the first outbound entry has no such error
     */
    fun getMidSessionErrorEntry(): InternalChatFeedEntry.ComposedEntryModel? {
        // A null snapshot or a feed with no outbound composed entry returns null here.
        val firstOutboundEntryIndex = itemSnapshotList?.indexOfFirst {
            (it as? InternalChatFeedEntry.ComposedEntryModel)?.isOutboundEntry == true
        }?.takeIf { it != -1 } ?: return null

        // The first failed outbound entry counts only if it is also the first outbound entry:
        // outbound entries at 2 (ok) and 5 (failed) give 5, which is not 2, so null.
        val preChatExpectationFailedIndex = itemSnapshotList?.indexOfFirst { item ->
            val composedEntry = item as? InternalChatFeedEntry.ComposedEntryModel
            composedEntry?.isOutboundEntry == true &&
                composedEntry.error is NetworkError.ExpectationFailedError
        }?.takeIf { it == firstOutboundEntryIndex }

        if (preChatExpectationFailedIndex != null) {
            return itemSnapshotList?.getOrNull(preChatExpectationFailedIndex) as? InternalChatFeedEntry.ComposedEntryModel
        }

        return null
    }

    /**
     * Rescans the snapshot on every read.
     */
    val isMidSessionPreChatRequired: Boolean get() = getMidSessionErrorEntry() != null

    /**
     * With duplicate ids, the first match in snapshot order wins.
     */
    fun getEntryById(entryId: String): ChatFeedEntry.ConversationEntryModel? = itemSnapshotList
        ?.firstOrNull { (it as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId } as? ChatFeedEntry.ConversationEntryModel
}

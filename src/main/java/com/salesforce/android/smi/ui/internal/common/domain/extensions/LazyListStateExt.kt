package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.ui.ChatFeedEntry

private const val SCROLLED_BACK_THRESHOLD = 5

private const val VISIBLE_ITEM_THRESHOLD = 2

suspend fun LazyListState.scrollToBottom() {
    // Item 0 is treated as the bottom. Nothing scrolls when the list is already there.
    if (canScrollBackward) {
        scrollToItem(0)
    }
}

suspend fun LazyListState.scrollToEntryId(entryId: String?, pagingItems: LazyPagingItems<ChatFeedEntry>) =
    entryId?.let { pagingItems.findIndexByEntryId(entryId) }
        ?.let { scrollToItem(it) }
        ?: scrollToBottom()

suspend fun LazyListState.scrollToBottom(pagingItems: LazyPagingItems<*>, predicate: () -> Boolean) {
    // Scroll only after the refresh has finished, so item 0 belongs to the reloaded data.
    val isReloaded = pagingItems.loadState.source.refresh is LoadState.NotLoading
    if (predicate() && isReloaded) {
        scrollToBottom()
    }
}

fun LazyListState.isScrolledBack() = firstFullyVisibleItemIndex >= SCROLLED_BACK_THRESHOLD

/**
 * Find the first fully visible item index.
 *
 * This implementation is different from [LazyListState.firstVisibleItemIndex] in a way that not
 * taking into account [LazyListState.firstVisibleItemScrollOffset] unless it's zero. Indexes below
 * the visible item threshold are reported as 0.
 */
val LazyListState.firstFullyVisibleItemIndex: Int
    get() {
        val firstFullyVisibleItem = when {
            firstVisibleItemScrollOffset == 0 -> firstVisibleItemIndex
            // Keep the index within the bounds of the list
            else -> {
                // With no items this would be -1. coerceIn throws on an empty range, so it is
                // raised to 0.
                val lastItem = (layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                (firstVisibleItemIndex + 1).coerceIn(0, lastItem)
            }
        }
        // Indexes 0 and 1 report 0, and index 2 reports 2.
        return firstFullyVisibleItem.takeIf { it >= VISIBLE_ITEM_THRESHOLD } ?: 0
    }

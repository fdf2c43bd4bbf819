package com.torrovik.storefront.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scrolls the list to the position through its layout manager; with
 * [SmoothScrollingLinearLayoutManager] the item snaps to the top of the list.
 */
fun RecyclerView.customSmoothScrollToPosition(position: Int) {
    smoothScrollToPosition(position)
}

package com.torrovik.storefront.util

import androidx.recyclerview.widget.RecyclerView

/**
 * A row that holds its own list: it hands over the nested rows to check for visibility and its
 * own y position, which places those rows in the outer list's coordinates.
 */
interface NestedRecyclerViewVisibleSendEvent {
    fun nestedViews(): List<RecyclerView.ViewHolder>?

    fun viewYPosition(): Float
}

/*
 * Bridges an ObservableList to a RecyclerView adapter. The extension builds a callback that turns
 * each list change into the matching adapter notification, registers it on the list and returns
 * it, so the caller can keep it for later removal.
 */
package com.torrovik.storefront.view

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * Range events keep their positions, e.g. inserting 3 items at index 5 becomes
 * notifyItemRangeInserted(5, 3).
 */
fun <I> RecyclerView.Adapter<*>.registerDataChangedObserver(list: ObservableList<I>) =
    object : ObservableList.OnListChangedCallback<ObservableList<I>>() {
        override fun onChanged(observableList: ObservableList<I>) {
            this@registerDataChangedObserver.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(observableList: ObservableList<I>, positionStart: Int, itemCount: Int) {
            this@registerDataChangedObserver.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(observableList: ObservableList<I>, positionStart: Int, itemCount: Int) {
            this@registerDataChangedObserver.notifyItemRangeInserted(positionStart, itemCount)
        }

        // The adapter has no call for a moved range, so the whole data set is refreshed.
        override fun onItemRangeMoved(observableList: ObservableList<I>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            this@registerDataChangedObserver.notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(observableList: ObservableList<I>, positionStart: Int, itemCount: Int) {
            this@registerDataChangedObserver.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }.also { list.addOnListChangedCallback(it) }

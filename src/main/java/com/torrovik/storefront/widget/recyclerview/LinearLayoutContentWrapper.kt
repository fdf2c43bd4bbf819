package com.torrovik.storefront.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

/**
 * A [LinearLayoutManager] that catches 'IndexOutOfBoundsException' thrown while laying out
 * children and logs it as an error instead of crashing.
 * **/
internal class LinearLayoutContentWrapper(context: Context) : LinearLayoutManager(context) {
    /**
     * Layout fails quietly: the exception is logged and the children are left as they were, with
     * no crash.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (exception: IndexOutOfBoundsException) {
            Logger.log {
                level = Level.ERROR
                // Logger.log passes an empty source, so this message gets no prefix.
                message = "Linear Layout Manager error".getMessageWithLogSource()
                throwable = exception
            }
        }
    }
}

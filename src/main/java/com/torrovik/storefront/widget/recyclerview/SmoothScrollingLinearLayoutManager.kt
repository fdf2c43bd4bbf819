package com.torrovik.storefront.widget.recyclerview

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical [LinearLayoutManager] whose [smoothScrollToPosition] ignores negative
 * positions and smoothly scrolls the target position to the start of the list.
 *
 * @param context Current context, will be used to access resources.
 *
 * @see [LinearLayoutManager]
 */
class SmoothScrollingLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {

    /**
     * Scrolls smoothly so that the item at the given position lines up with the top of the list.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Negative positions do nothing. For example, -1 (RecyclerView.NO_POSITION) does not start
        // a scroll.
        if (position > -1) {
            val linearSmoothScroller: RecyclerView.SmoothScroller =
                CustomSnappedSmoothScroller(
                    recyclerView.context
                )
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * A [LinearSmoothScroller] that snaps the target position to the start
     * in both horizontal and vertical directions.
     */
    private inner class CustomSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Asks the outer manager for the direction of the target, which is why this is an inner
         * class.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
            this@SmoothScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

        /**
         * The manager is vertical, so only this preference moves the list; the item's top edge
         * aligns with the list's top.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
}

/*
 * Sends analytics events for feed items as they scroll into view, so each key fires at most once
 * while its item stays visible. On every scroll change it takes the drawing rect of the scrolling
 * view and tests the direct children of feedList against it. It then tests the view holders inside
 * any child that exposes nested rows, shifting their positions by that child's Y. Items whose send
 * succeeds are remembered by key, and a key is forgotten once its item is seen outside the bounds.
 * cleanEventsCache clears that memory.
 */
package com.torrovik.storefront.util.providers

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.util.NestedRecyclerViewVisibleSendEvent
import com.torrovik.storefront.util.ViewVisibleSendEvent

class AnalyticsScrollProvider<Key> : View.OnScrollChangeListener {

    /**
     * Keys that were sent and whose item has not since been seen out of bounds; the child checks
     * and the nested checks share this set.
     */
    private val trackedEvents = hashSetOf<Key>()
    var feedList: RecyclerView? = null

    fun cleanEventsCache() {
        trackedEvents.clear()
    }

    private fun checkNestedViews(config: List<View>?, scrollBounds: Rect) {
        config?.mapNotNull { it as? NestedRecyclerViewVisibleSendEvent }
            ?.forEach { nestedConfig ->
                checkViewHolder(
                    config = nestedConfig.nestedViews(),
                    scrollBounds = scrollBounds,
                    offsetY = nestedConfig.viewYPosition()
                )
            }
    }

    private fun checkViewHolder(
        config: List<RecyclerView.ViewHolder>?,
        scrollBounds: Rect,
        offsetY: Float
    ) {
        // Splits the holders into visible and invisible lists in one pass; offsetY places each
        // nested itemView in the outer list's coordinates before the bounds test.
        val res = config?.fold(arrayListOf<RecyclerView.ViewHolder>() to arrayListOf<RecyclerView.ViewHolder>()) { (visible, invisible), viewHolder ->
            val isVisible = checkScrollBounds(viewHolder.itemView, scrollBounds, offsetY)

            if (isVisible) visible += viewHolder else invisible += viewHolder
            visible to invisible
        }
        val visibleEvents =
            res?.first?.mapNotNull { holder -> holder as? ViewVisibleSendEvent<Key> }

        trackEvents(visibleEvents)

        val invisibleEvents =
            res?.second?.mapNotNull { holder -> holder as? ViewVisibleSendEvent<Key> }
        invisibleEvents?.forEach { trackedEvents.remove(it.analyticsKey) }
    }

    private fun checkChildViews(config: List<View>?, scrollBounds: Rect) {
        val res = config?.fold(arrayListOf<View>() to arrayListOf<View>()) { (visible, invisible), view ->
            val isVisible = checkScrollBounds(view, scrollBounds)

            if (isVisible) visible += view else invisible += view
            visible to invisible
        }
        // Only views that implement ViewVisibleSendEvent take part; other views are split but then
        // ignored.
        val visibleEvents = res?.first?.mapNotNull { it as? ViewVisibleSendEvent<Key> }

        trackEvents(visibleEvents)

        val invisibleEvents = res?.second?.mapNotNull { it as? ViewVisibleSendEvent<Key> }
        // Dropping the keys of items now out of view lets their events fire again when they scroll
        // back in.
        invisibleEvents?.forEach { trackedEvents.remove(it.analyticsKey) }
    }

    private fun trackEvents(configs: List<ViewVisibleSendEvent<Key>>?) {
        configs?.forEach { config ->
            if (!trackedEvents.contains(config.analyticsKey)) {
                // A key is stored only when sendEvent reports success, so a failed send is tried
                // again on the next scroll change.
                val isAnalyticsSent = config.sendEvent()
                if (isAnalyticsSent) trackedEvents += config.analyticsKey
            }
        }
    }

    private fun isViewVisible(scrollView: View) {
        val scrollBounds = Rect()
        scrollView.getDrawingRect(scrollBounds)

        // Both passes read the same children of feedList; the nested pass acts only on those that
        // are NestedRecyclerViewVisibleSendEvent.
        val feedListRes = feedList?.children?.toList()
        checkChildViews(feedListRes, scrollBounds)
        val nestedGridRes = feedList?.children?.toList()
        checkNestedViews(nestedGridRes, scrollBounds)
    }

    // A view counts as visible when it overlaps the scroll bounds or lies fully inside them.
    private fun checkScrollBounds(view: View, scrollBounds: Rect, offsetY: Float = 0f): Boolean {
        // Example: with view.y 100, height 50 and bounds 120 to 900, the range is 100..150 and the
        // top edge 120 lies in it, so the view is visible. With bounds 0 to 80, neither edge lies
        // in the range and the bounds do not enclose the view, so it is not visible. Positions are
        // truncated to Int before the range test.
        val fromPoint = view.y + offsetY
        val toPoint = fromPoint + view.height

        return (scrollBounds.top in fromPoint.toInt()..toPoint.toInt() ||
            scrollBounds.bottom in fromPoint.toInt()..toPoint.toInt() ||
            (scrollBounds.top < fromPoint && scrollBounds.bottom > toPoint))
    }

    /**
     * Every scroll change reruns the full check; the offsets passed in are not used.
     */
    override fun onScrollChange(view: View, x: Int, y: Int, oldX: Int, oldY: Int) {
        isViewVisible(view)
    }
}

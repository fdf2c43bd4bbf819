/*
 * Progress factory for a cancelled or voided order. The header shows a cancellation title in the
 * error red colour, and both layouts list the same four stages (placed, kitchen, on the way,
 * delivered), each marked CANCELED. It ignores the order, tracking data and shop passed in, so its
 * output depends only on the tracking type and the string resources.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.factories.tracking.models.HorizontalOrderItemStatus
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem
import com.torrovik.storefront.factories.tracking.models.OrderTrackingHeader
import com.torrovik.storefront.factories.tracking.models.ProgressItem
import com.torrovik.storefront.factories.tracking.models.VerticalOrderItemStatus
import com.torrovik.storefront.factories.tracking.models.VerticalProgressItem
import com.torrovik.storefront.util.TextColorSpanner

class OrderTrackingProgressCancelled(
    private val context: Context,
    private val colorSpanner: TextColorSpanner = TextColorSpanner(context)
) : OrderTrackingProgressFactory(context) {

    /**
     * The strings are resolved on first use. Each pair holds a stage title and a description, but
     * only the titles are read below.
     */
    private val items: List<Pair<String, String>> by lazy {
        listOf(
            context.getString(R.string.order_state_placed_title) to
                context.getString(R.string.order_state_placed_description),
            context.getString(R.string.order_in_the_kitchen_title) to
                context.getString(R.string.order_state_in_progress_description),
            context.getString(R.string.order_state_on_the_way_title) to
                context.getString(R.string.order_state_on_the_way_description),
            context.getString(R.string.order_state_delivered_title) to
                context.getString(R.string.order_state_delivered_description)
        )
    }

    override fun generateHeader(
        order: Order,
        trackingOrder: TrackingOrder?,
        shop: Shop?,
        trackingType: TrackingType
    ): OrderTrackingHeader {
        // Vertical and horizontal layouts use different cancellation strings. The other two header
        // fields are always null.
        val title = if (trackingType == TrackingType.VERTICAL) {
            context.getString(R.string.order_canceled)
        } else {
            context.getString(R.string.order_canceled_title)
        }
        return OrderTrackingHeader(colorSpanner.colorFullTextSpan(title, R.color.cp_error_red_icons), null, null)
    }

    /**
     * Each stage becomes a CANCELED item, and the fourth gets a null divider from getIcon.
     */
    override fun generateHorizontalProgressItems(order: Order, trackingOrder: TrackingOrder?): List<ProgressItem> =
        items.mapIndexed { index, pair ->
            pair.let { (text, _) ->
                HorizontalProgressItem(
                    text,
                    HorizontalOrderItemStatus.CANCELED,
                    getIcon(index, items.lastIndex, HorizontalOrderItemStatus.CANCELED)
                )
            }
        }

    /**
     * This builds the same list as the horizontal one, with null as the second argument for every
     * stage.
     */
    override fun generateVerticalProgressItems(order: Order, trackingOrder: TrackingOrder?): List<ProgressItem> =
        items.mapIndexed { index, pair ->
            pair.let { (text, _) ->
                VerticalProgressItem(
                    text,
                    null,
                    VerticalOrderItemStatus.CANCELED,
                    getIcon(index, items.lastIndex, VerticalOrderItemStatus.CANCELED)
                )
            }
        }
}

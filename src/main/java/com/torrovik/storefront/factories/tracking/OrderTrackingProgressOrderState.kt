/*
 * Builds the order-tracking header and a three-step progress list (placed, in the kitchen, on the
 * way) for an order. The header text is chosen from the order's status and from whether the layout
 * is horizontal or vertical. Its ETA text comes from the order's min and max ETA dates, and
 * showOneETA decides whether one date or a range is shown. Both progress-list methods walk the
 * same step list and mark each step by comparing its index with the ordinal of the order's status.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import android.text.SpannableString
import com.torrovik.core.util.fullDateTimeFormatWithNoSpaceOnMeridiem
import com.torrovik.core.util.threeLetterMonthWithoutYearTimeFormat
import com.torrovik.core.util.extensions.isScheduled
import com.torrovik.core.util.extensions.getStatus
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

/**
 * showOneETA switches the horizontal layout between a single estimate built from maxEtaDate and an
 * estimate from minEtaDate paired with a latest-arrival caption built from maxEtaDate.
 */
class OrderTrackingProgressOrderState(
    private val context: Context,
    private val showOneETA: Boolean,
) : OrderTrackingProgressFactory(context) {

    /**
     * Each pair holds a step's title and its description. The list is lazy, so the strings are
     * read from context only on first use. Each position is compared with the Order.State ordinal,
     * so the list order must stay in step with the declaration order of that enum.
     */
    private val items by lazy {
        listOf(
            Pair(context.getString(R.string.order_state_placed_title), context.getString(R.string.thanks_for_showing_local_pizza_love)),
            Pair(context.getString(R.string.order_in_the_kitchen_title), context.getString(R.string.order_in_the_kitchen_description)),
            Pair(context.getString(R.string.order_state_on_the_way_title), context.getString(R.string.order_state_on_the_way_doordash_description))
        )
    }

    override fun generateHeader(order: Order, trackingOrder: TrackingOrder?, shop: Shop?, trackingType: TrackingType): OrderTrackingHeader {
        // Any other status, including a null one, yields an empty title with no description and no
        // caption.
        return when (order.getStatus()) {
            Order.State.RECEIVED -> {
                // Scheduled orders on the horizontal layout are caught here first, so they never
                // reach the 30-minute check below. The description is null when maxEtaDate is
                // missing.
                if (trackingType == TrackingType.HORIZONTAL && order.isScheduled()) {
                    val title = context.getString(R.string.order_scheduled)
                    val description = order.maxEtaDate?.let { context.getString(R.string.delivery_on, it.threeLetterMonthWithoutYearTimeFormat()) }
                    OrderTrackingHeader(SpannableString(title), description, null)

                } else if (isScheduledOrderConfirmedAnd30MinsBeforeMinETA(order)) {
                    // The title depends only on whether maxEtaDate is set. With a date it uses the
                    // scheduled-for text; without one it falls back to the plain scheduled text,
                    // and the description is null.
                    val title = order.maxEtaDate?.let { context.getString(R.string.scheduled_order_for_new) } ?: context.getString(R.string.order_scheduled)
                    val description = order.maxEtaDate?.let { it.fullDateTimeFormatWithNoSpaceOnMeridiem() }
                    OrderTrackingHeader(SpannableString(title), description, null)
                } else {
                    val title = context.getString(R.string.order_placed)
                    val description = context.getString(R.string.order_check_back_for_eta)
                    val caption = getPlacedETACaption(trackingType)
                    OrderTrackingHeader(SpannableString(title), description, caption)
                }
            }
            Order.State.CONFIRMED -> {
                val title = context.getString(R.string.order_in_the_kitchen_title)
                val description = getDescription(trackingType, order, shop)
                val caption = getETACaption(trackingType, order, shop)
                // Of the headers built here, only the CONFIRMED and IN_ETA_RANGE ones pass true as
                // the fourth argument.
                OrderTrackingHeader(SpannableString(title), description, caption, true)
            }
            Order.State.IN_ETA_RANGE -> {
                val title = context.getString(R.string.order_state_on_the_way_title)
                val description = getDescription(trackingType, order, shop)
                val caption = getETACaption(trackingType, order, shop)
                OrderTrackingHeader(SpannableString(title), description, caption, true)
            }
            else -> OrderTrackingHeader(SpannableString(""), null, null)
        }
    }

    private fun getDescription(type: TrackingType, order: Order, shop: Shop?): String? {
        return when (type) {
            TrackingType.VERTICAL -> calculateETA(order, shop)
            TrackingType.HORIZONTAL -> {
                // With one ETA, the latest date serves as the whole estimate. Otherwise the
                // earliest date goes here and getETACaption adds the latest date, which together
                // form a range.
                val date = if (showOneETA) {
                    order.maxEtaDate
                } else {
                    order.minEtaDate
                }

                context.getString(R.string.estimate_delivery_by, formatTrackingDate(date, shop))
            }
        }
    }

    /**
     * Only the vertical layout gets a caption on the placed header.
     */
    private fun getPlacedETACaption(type: TrackingType): String? {
        return when (type) {
            TrackingType.VERTICAL -> context.getString(R.string.order_eta_caption)
            TrackingType.HORIZONTAL -> null
        }
    }

    private fun getETACaption(type: TrackingType, order: Order, shop: Shop?): String? {
        return when (type) {
            TrackingType.VERTICAL -> context.getString(R.string.order_eta_caption)
            TrackingType.HORIZONTAL -> {
                // When one ETA is shown, maxEtaDate is already in the description, so the caption
                // is left out to avoid showing it twice.
                if (showOneETA) {
                    null
                } else {
                    context.getString(R.string.latest_arrival_by, formatTrackingDate(order.maxEtaDate, shop))
                }
            }
        }
    }

    override fun generateHorizontalProgressItems(order: Order, trackingOrder: TrackingOrder?): List<ProgressItem> {
        // Unknown state maps to -1 so every step is shown as not started
        val orderStatus = order.getStatus()?.ordinal ?: -1
        val progressItems = mutableListOf<ProgressItem>()
        items.forEachIndexed { index, pair ->
            val itemStatus = if (order.getStatus() == Order.State.IN_ETA_RANGE && index == items.lastIndex) {
                HorizontalOrderItemStatus.FINISHED
            } else if (index > orderStatus) {
                HorizontalOrderItemStatus.NOT_STARTED
            } else if (index == orderStatus) {
                HorizontalOrderItemStatus.IN_PROGRESS
            } else if (index < orderStatus) {
                HorizontalOrderItemStatus.COMPLETED
            } else {
                HorizontalOrderItemStatus.NOT_STARTED
            }

            // getIcon receives the step index, the last index and the step status, so the icon can
            // depend on both position and status.
            progressItems.add(HorizontalProgressItem(pair.first, itemStatus, getIcon(index, items.lastIndex, itemStatus)))
        }

        return progressItems
    }

    override fun generateVerticalProgressItems(order: Order, trackingOrder: TrackingOrder?): List<ProgressItem> {
        // Unknown state maps to -1 so every step is shown as not started
        val orderStatus = order.getStatus()?.ordinal ?: -1
        val progressItems = mutableListOf<ProgressItem>()
        items.forEachIndexed { index, pair ->
            val itemStatus = if (order.getStatus() == Order.State.IN_ETA_RANGE && index == items.lastIndex) {
                VerticalOrderItemStatus.FINISHED
            } else if (index > orderStatus) {
                VerticalOrderItemStatus.NOT_STARTED
            } else if (index == orderStatus) {
                VerticalOrderItemStatus.IN_PROGRESS
            } else if (index < orderStatus) {
                VerticalOrderItemStatus.COMPLETED
            } else {
                VerticalOrderItemStatus.NOT_STARTED
            }

            // Only the active or finished step carries its description. Every other step gets
            // null, so the vertical list shows text under one step at most.
            val description = when (itemStatus) {
                VerticalOrderItemStatus.IN_PROGRESS, VerticalOrderItemStatus.FINISHED -> pair.second
                else -> {
                    null
                }
            }

            progressItems.add(VerticalProgressItem(pair.first, description, itemStatus, getIcon(index, items.lastIndex, itemStatus)))
        }

        return progressItems
    }
}

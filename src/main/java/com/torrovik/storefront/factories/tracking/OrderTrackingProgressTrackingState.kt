/*
 * Builds the order-tracking screen content from an Order and an optional TrackingOrder: a header,
 * plus a row of progress steps for either the horizontal or the vertical layout. generateHeader
 * chooses the title, description and caption by tracking status and layout, and delegates ETA text
 * to the private helpers, which format dates through formatTrackingDate and formatMinMaxETA. Both
 * progress generators walk the same four-entry items list and mark each step by comparing its
 * index with the current status ordinal. The showOneETA flag switches the header texts between a
 * single latest ETA and a min/max range or earliest ETA.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import android.text.SpannableString
import com.torrovik.core.util.fullDateTimeFormatWithNoSpaceOnMeridiem
import com.torrovik.core.util.threeLetterMonthWithoutYearTimeFormat
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.factories.tracking.models.HorizontalOrderItemStatus
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem
import com.torrovik.storefront.factories.tracking.models.OrderTrackingHeader
import com.torrovik.storefront.factories.tracking.models.ProgressItem
import com.torrovik.storefront.factories.tracking.models.VerticalOrderItemStatus
import com.torrovik.storefront.factories.tracking.models.VerticalProgressItem
import com.torrovik.storefront.util.extension.trackingStatus

/**
 * showOneETA is fixed per instance, so every header built by this factory uses the same ETA style.
 */
class OrderTrackingProgressTrackingState constructor(
    private val context: Context,
    private val showOneETA: Boolean,
) : OrderTrackingProgressFactory(context) {

    // One (title, description) pair per tracking step, in TrackingStatus order
    private val items by lazy {
        // The lazy delegate defers the getString calls until a progress generator first reads the
        // list, and then reuses the strings.
        listOf(
            Pair(
                context.getString(R.string.order_state_placed_title),
                context.getString(R.string.thanks_for_showing_local_pizza_love))
            ,Pair(
                context.getString(R.string.order_in_the_kitchen_title),
                context.getString(R.string.order_in_the_kitchen_description))
            ,Pair(
                context.getString(R.string.order_state_on_the_way_title),
                context.getString(R.string.order_state_on_the_way_description))
            ,Pair(
                context.getString(R.string.order_state_delivered_title),
                context.getString(R.string.order_state_delivered_description))
        )
    }

    override fun generateHeader(
        order: Order,
        trackingOrder: TrackingOrder?,
        shop: Shop?,
        trackingType: TrackingType,
    ): OrderTrackingHeader {
        // A null trackingOrder gives a null status, which falls through to the else branch and
        // produces an empty header.
        val trackingStatus = trackingOrder?.trackingStatus()
        return when (trackingStatus) {
            // Only this branch and OUT_FOR_DELIVERY pass the trailing true. The other branches
            // rely on that parameter's default.
            TrackingStatus.CONFIRMED -> {
                OrderTrackingHeader(
                    SpannableString(context.getString(R.string.order_in_the_kitchen_title)),
                    getConfirmedDescription(trackingType, trackingOrder, shop),
                    getETACaption(trackingType, order, shop),
                    true
                )
            }
            TrackingStatus.OUT_FOR_DELIVERY -> {
                OrderTrackingHeader(
                    SpannableString(context.getString(R.string.order_state_on_the_way_title)),
                    getOutForDeliveryDescription(trackingType, trackingOrder, shop),
                    getETACaption(trackingType, order, shop),
                    true
                )
            }
            // A delivered order gets no caption, because the third argument is null.
            TrackingStatus.COMPLETED -> {
                OrderTrackingHeader(
                    SpannableString(
                        context.getString(R.string.order_state_delivered_title)
                    ),
                    getCompletedDescription(
                        trackingType,
                        trackingOrder,
                        shop
                    ), null
                )
            }
            TrackingStatus.PLACED -> {
                // Only horizontal layouts take this branch for scheduled orders. A vertical
                // scheduled order falls through to the 30-minute check below.
                if (trackingType == TrackingType.HORIZONTAL && trackingOrder?.isScheduled == true) {
                    OrderTrackingHeader(
                        SpannableString(context.getString(R.string.order_scheduled)),
                        order.maxEtaDate?.let { context.getString(R.string.delivery_on, it.threeLetterMonthWithoutYearTimeFormat()) },
                        null
                    )
                } else if(isScheduledOrderConfirmedAnd30MinsBeforeMinETA(order)) {
                        // Without a max ETA, the generic scheduled title is used and the
                        // description below is null.
                        val title = if (order.maxEtaDate == null) context.getString(R.string.order_scheduled)
                        else context.getString(R.string.scheduled_order_for_new) ?: context.getString(R.string.order_scheduled)
                        val etaText = order.maxEtaDate?.fullDateTimeFormatWithNoSpaceOnMeridiem()
                        OrderTrackingHeader(SpannableString(title), etaText, null)
                } else {
                    // This is the normal placed header. It carries a caption only in the vertical
                    // layout, through getPlacedETACaption.
                    OrderTrackingHeader(
                        SpannableString(context.getString(R.string.order_state_placed_title)),
                        context.getString(R.string.order_check_back_for_eta),
                        getPlacedETACaption(trackingType)
                    )
                }

            }
            else -> OrderTrackingHeader(
                SpannableString(""),
                "",
                null
            )
        }
    }

    private fun getConfirmedDescription(
        type: TrackingType,
        order: TrackingOrder?,
        shop: Shop?,
    ) = when (type) {
        // The vertical layout shows the full min/max range. The horizontal layout shows one date:
        // the max ETA when showOneETA is set, otherwise the min ETA.
        TrackingType.VERTICAL -> formatMinMaxETA(order, shop)
        TrackingType.HORIZONTAL -> context.getString(
            R.string.estimate_delivery_by,
            formatTrackingDate(if (showOneETA) order?.maxETA else order?.minETA, shop)
        )
    }

    private fun getOutForDeliveryDescription(
        type: TrackingType,
        order: TrackingOrder?,
        shop: Shop?,
    ): String? {
        // A driver ETA takes priority over the order ETAs. Without one, the range is shown unless
        // showOneETA is set, in which case only the max ETA is shown.
        val etaString = when {
            order?.driver?.eta != null -> formatTrackingDate(
                order.driver?.eta,
                shop
            )
            !showOneETA -> formatMinMaxETA(order, shop)
            else -> formatTrackingDate(order?.maxETA, shop)
        }
        // Both layouts use the same ETA text; the horizontal one wraps it in the estimate-delivery
        // sentence.
        return when (type) {
            TrackingType.VERTICAL -> etaString
            TrackingType.HORIZONTAL -> context.getString(R.string.estimate_delivery_by, etaString)
        }
    }

    private fun getCompletedDescription(
        type: TrackingType,
        order: TrackingOrder?,
        shop: Shop?,
    ): String? {
        // The delivery timestamp is used in both layouts. Only the horizontal one wraps it in the
        // delivered-at sentence.
        val etaString = formatTrackingDate(order?.deliveredAt, shop)
        return when (type) {
            TrackingType.VERTICAL -> etaString
            TrackingType.HORIZONTAL -> context.getString(R.string.delivered_at, etaString)
        }
    }

    /**
     * The horizontal placed header has no caption line.
     */
    private fun getPlacedETACaption(type: TrackingType) = when (type) {
        TrackingType.VERTICAL -> context.getString(R.string.order_eta_caption)
        TrackingType.HORIZONTAL -> null
    }

    /**
     * The caption is built from Order.maxEtaDate, not from the TrackingOrder ETAs used by the
     * descriptions.
     */
    private fun getETACaption(
        type: TrackingType,
        order: Order,
        shop: Shop?,
    ) = when (type) {
        TrackingType.VERTICAL -> context.getString(R.string.order_eta_caption)
        TrackingType.HORIZONTAL -> {
            // When showOneETA is set, the description already shows the latest ETA, so the
            // horizontal caption is omitted. Otherwise it adds the latest arrival next to the
            // earliest ETA.
            if (showOneETA) null
            else context.getString(
                R.string.latest_arrival_by,
                formatTrackingDate(order.maxEtaDate, shop)
            )
        }
    }

    override fun generateHorizontalProgressItems(
        order: Order,
        trackingOrder: TrackingOrder?,
    ): List<ProgressItem> {

        // When there is no status, the index is -1, so every step satisfies i > -1 and is
        // NOT_STARTED.
        val currentlySelectedItemIndex = trackingOrder?.trackingStatus()?.ordinal ?: -1

        val items = mutableListOf<HorizontalProgressItem>()
        for ((i, item) in this.items.withIndex()) {
            val status = when {
                // A completed order marks the final step FINISHED rather than IN_PROGRESS. For a
                // status with ordinal 1, steps come out as 0 COMPLETED, 1 IN_PROGRESS, then 2 and
                // 3 NOT_STARTED.
                trackingOrder?.trackingStatus() == TrackingStatus.COMPLETED && i == (this.items.lastIndex) -> HorizontalOrderItemStatus.FINISHED
                i > currentlySelectedItemIndex -> HorizontalOrderItemStatus.NOT_STARTED
                i == currentlySelectedItemIndex -> HorizontalOrderItemStatus.IN_PROGRESS
                i < currentlySelectedItemIndex -> HorizontalOrderItemStatus.COMPLETED
                else -> HorizontalOrderItemStatus.NOT_STARTED
            }
            items.add(
                HorizontalProgressItem(
                    title = item.first,
                    status = status,
                    divider = getIcon(i, this.items.lastIndex, status)
                )
            )
        }
        return items
    }

    /**
     * This mirrors the horizontal generator step for step, using the vertical status enum and
     * adding a per-step description.
     */
    override fun generateVerticalProgressItems(
        order: Order,
        trackingOrder: TrackingOrder?,
    ): List<ProgressItem> {

        val currentlySelectedItemIndex = trackingOrder?.trackingStatus()?.ordinal ?: -1

        val items = mutableListOf<VerticalProgressItem>()
        for ((i, item) in this.items.withIndex()) {
            val status = when {
                trackingOrder?.trackingStatus() == TrackingStatus.COMPLETED && i == (this.items.lastIndex) -> VerticalOrderItemStatus.FINISHED
                i > currentlySelectedItemIndex -> VerticalOrderItemStatus.NOT_STARTED
                i == currentlySelectedItemIndex -> VerticalOrderItemStatus.IN_PROGRESS
                i < currentlySelectedItemIndex -> VerticalOrderItemStatus.COMPLETED
                else -> VerticalOrderItemStatus.NOT_STARTED
            }
            items.add(
                VerticalProgressItem(
                    title = item.first,
                    description = when (status) {
                        // Only the current step, or the finished final step, shows its description
                        // line. Completed and pending steps show the title alone.
                        VerticalOrderItemStatus.IN_PROGRESS,
                        VerticalOrderItemStatus.FINISHED -> item.second
                        else -> null
                    },
                    status = status,
                    divider = getIcon(i, this.items.lastIndex, status)
                )
            )
        }
        return items
    }
}

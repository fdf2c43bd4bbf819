/*
 * Builds the pick-up tracking screen for an order: a header plus a three-step progress list of
 * placed, in the kitchen and ready for pickup. generateHeader branches on the order's status to
 * choose title, description and caption strings, and the vertical and horizontal layouts differ
 * mainly in description and caption. Both progress generators walk the lazily built items list and
 * give each step a status by comparing its index with the ordinal of the order's current state.
 * ETA wording comes from calculateETA and formatTrackingDate, with the shop passed through. The
 * showOneETA flag hides the horizontal "latest pickup by" caption.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import android.text.SpannableString
import com.torrovik.core.util.fullDateTimeFormatWithNoSpaceOnMeridiem
import com.torrovik.core.util.threeLetterMonthWithoutYearTimeFormat
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.core.util.extensions.isScheduled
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
 * When showOneETA is true, the horizontal confirmed header shows only the earliest pickup estimate
 * and drops the latest-pickup caption.
 */
class OrderTrackingProgressPickUp(
    private val context: Context,
    private val showOneETA: Boolean
) : OrderTrackingProgressFactory(context) {

    /**
     * Title and description pairs for each step. The position of each pair is compared with the
     * order state's ordinal in the progress generators, so the pairs must stay in the same order
     * as the matching Order.State constants. The list is built lazily, so the strings are resolved
     * from the context on first use.
     */
    private val items: List<Pair<String, String>> by lazy {
        listOf(
            Pair(
                context.getString(R.string.order_state_placed_title),
                context.getString(R.string.thanks_for_showing_local_pizza_love)
            ),
            Pair(
                context.getString(R.string.order_in_the_kitchen_title),
                context.getString(R.string.order_state_in_progress_description)
            ),
            Pair(
                context.getString(R.string.order_ready_for_pickup),
                context.getString(R.string.motivation_text_on_ready_for_pickup)
            )
        )
    }

    override fun generateHeader(
        order: Order,
        trackingInfo: TrackingOrder?,
        shop: Shop?,
        trackingType: TrackingType
    ): OrderTrackingHeader {
        // These are declared without initializers, so Kotlin makes every branch of the when below
        // assign all four before they are read.
        val screenTitle: CharSequence
        val screenDescription: String?
        val screenCaption: String?
        val isETA: Boolean

        when (order.getStatus()) {
            Order.State.RECEIVED -> {
                // Only the horizontal layout takes this branch. If maxEtaDate is null, the
                // description becomes null and only the scheduled title is shown.
                if (trackingType == TrackingType.HORIZONTAL && order.isScheduled()) {
                    screenTitle = context.getString(R.string.order_scheduled)
                    screenDescription = order.maxEtaDate?.run {
                        context.getString(
                            R.string.pickup_on,
                            this.threeLetterMonthWithoutYearTimeFormat()
                        )
                    }
                    screenCaption = null
                    isETA = false
                } else if (isScheduledOrderConfirmedAnd30MinsBeforeMinETA(order)) {
                    screenTitle = if (order.maxEtaDate == null) {
                        context.getString(R.string.order_scheduled)
                    } else {
                        context.getString(R.string.scheduled_order_for_new)
                    }
                    screenDescription = order.maxEtaDate?.fullDateTimeFormatWithNoSpaceOnMeridiem()
                    screenCaption = null
                    isETA = false
                } else {
                    // A plain placed order has no ETA yet. The caption is present only in the
                    // vertical layout.
                    screenTitle = context.getString(R.string.order_placed)
                    screenDescription = context.getString(R.string.order_check_back_for_eta)
                    screenCaption = getPlacedETACaption(trackingType)
                    isETA = false
                }
            }
            // This is the only state that sets isETA, so only the confirmed header shows the ETA
            // tooltip.
            Order.State.CONFIRMED -> {
                screenTitle = context.getString(R.string.order_in_the_kitchen_title)
                screenDescription = getConfirmedDescription(trackingType, order, shop)
                screenCaption = getConfirmedETACaption(trackingType, order, shop)
                isETA = true
            }
            Order.State.IN_ETA_RANGE -> {
                screenTitle = context.getString(R.string.order_ready_for_pickup)
                screenDescription = getInETARangeDescription(trackingType, order, shop)
                screenCaption = getInETARangeCaption(trackingType)
                isETA = false
            }
            else -> {
                screenTitle = ""
                screenDescription = null
                screenCaption = null
                isETA = false
            }
        }

        // Only the confirmed state sets the ETA flag; the others keep the header's default
        return if (isETA) {
            OrderTrackingHeader(
                title = SpannableString(screenTitle),
                description = screenDescription,
                etaCaption = screenCaption,
                etaTooltipVisibility = true
            )
        } else {
            OrderTrackingHeader(
                title = SpannableString(screenTitle),
                description = screenDescription,
                etaCaption = screenCaption
            )
        }
    }

    /**
     * The vertical layout uses calculateETA. The horizontal layout puts the formatted earliest ETA
     * into the "estimate pickup by" string.
     */
    private fun getConfirmedDescription(
        type: TrackingType,
        order: Order,
        shop: Shop?
    ): String = when (type) {
        TrackingType.VERTICAL -> calculateETA(order, shop)
        TrackingType.HORIZONTAL -> {
            context.getString(
                R.string.estimate_pickup_by,
                formatTrackingDate(order.minEtaDate, shop)
            )
        }
    }

    /**
     * The horizontal layout shows a fixed ready-for-pickup message instead of a time.
     */
    private fun getInETARangeDescription(
        type: TrackingType,
        order: Order,
        shop: Shop?
    ) =
        when (type) {
            TrackingType.VERTICAL -> calculateETA(order, shop)
            TrackingType.HORIZONTAL -> context.getString(R.string.order_ready_for_pickup_desc)
        }

    private fun getPlacedETACaption(type: TrackingType): String? =
        when (type) {
            TrackingType.VERTICAL -> context.getString(R.string.order_eta_pickup_caption)
            TrackingType.HORIZONTAL -> null
        }

    /**
     * In the horizontal layout the caption is built from the latest ETA, and it is built even when
     * showOneETA then discards it.
     */
    private fun getConfirmedETACaption(
        type: TrackingType,
        order: Order,
        shop: Shop?
    ): String? =
        when (type) {
            TrackingType.VERTICAL -> context.getString(R.string.order_eta_pickup_caption)
            TrackingType.HORIZONTAL -> {
                val caption = context.getString(
                    R.string.latest_pickup_by,
                    formatTrackingDate(order.maxEtaDate, shop)
                )
                if (showOneETA) null else caption
            }
        }

    private fun getInETARangeCaption(
        type: TrackingType
    ): String? =
        when (type) {
            TrackingType.VERTICAL -> context.getString(R.string.order_eta_pickup_caption)
            TrackingType.HORIZONTAL -> null
        }

    override fun generateHorizontalProgressItems(
        order: Order,
        trackingInfo: TrackingOrder?
    ): List<ProgressItem> {
        // TODO: handle the DELIVERED state
        val activeStatePosition = order.getStatus()?.ordinal ?: -1

        return items.mapIndexed { index, item ->
            // If in ETA range then last item is FINISHED
            val status = if (order.getStatus() == Order.State.IN_ETA_RANGE &&
                items.lastIndex == index
            ) {
                HorizontalOrderItemStatus.FINISHED
            } else {
                // Otherwise calculate status of ProgressItem from its index relative to the active state
                when {
                    index > activeStatePosition -> {
                        HorizontalOrderItemStatus.NOT_STARTED
                    }
                    index == activeStatePosition -> {
                        HorizontalOrderItemStatus.IN_PROGRESS
                    }
                    index < activeStatePosition -> {
                        HorizontalOrderItemStatus.COMPLETED
                    }
                    else -> {
                        HorizontalOrderItemStatus.NOT_STARTED
                    }
                }
            }

            // The last step gets no divider because no step follows it. The other steps take the
            // divider that belongs to their status.
            val divider = when (items.lastIndex == index) {
                true -> null
                else -> status.divider
            }

            // Horizontal items carry only the step title, not its description.
            HorizontalProgressItem(
                item.first,
                status,
                divider
            )
        }
    }

    override fun generateVerticalProgressItems(
        order: Order,
        trackingInfo: TrackingOrder?
    ): List<ProgressItem> {
        // TODO: handle the DELIVERED state
        val activeStatePosition = order.getStatus()?.ordinal ?: -1

        return items.mapIndexed { index, item ->
            // If in ETA range then last item is FINISHED
            val status = if (order.getStatus() == Order.State.IN_ETA_RANGE &&
                items.lastIndex == index
            ) {
                VerticalOrderItemStatus.FINISHED
            } else {
                // Otherwise calculate status of ProgressItem from its index relative to the active state
                when {
                    index > activeStatePosition -> {
                        VerticalOrderItemStatus.NOT_STARTED
                    }
                    index == activeStatePosition -> {
                        VerticalOrderItemStatus.IN_PROGRESS
                    }
                    index < activeStatePosition -> {
                        VerticalOrderItemStatus.COMPLETED
                    }
                    else -> {
                        VerticalOrderItemStatus.NOT_STARTED
                    }
                }
            }

            // The final step has no divider below it, so the vertical list ends without a trailing
            // connector.
            val divider = when (items.lastIndex == index) {
                true -> null
                else -> status.divider
            }

            // Add second onto item when it is in progress or finished, else hide it
            val description = when (status) {
                VerticalOrderItemStatus.IN_PROGRESS,
                VerticalOrderItemStatus.FINISHED -> item.second
                else -> null
            }

            // Each vertical item combines the step title with the optional description, the
            // computed status and the divider, in that order.
            VerticalProgressItem(
                item.first,
                description,
                status,
                divider
            )
        }
    }
}

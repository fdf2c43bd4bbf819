/*
 * Maps a TrackingInfo to the string resource for its status title. It checks conditions in
 * priority order: cancellation, completion, on the way, preparing, then received or placed. Order
 * status, progress and delivery tracking status are all consulted, so the same title can come from
 * either status source.
 */
package com.torrovik.feature.orders.presentation.ui.mapper

import androidx.annotation.StringRes
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.TrackingInfo
import com.torrovik.feature.orders.domain.models.TrackingProgress
import com.torrovik.feature.orders.presentation.R
import com.torrovik.remote.models.delivery.TrackingStatus

object TrackingInfoExtensions {
    @StringRes
    fun TrackingInfo.getStatusTitleRes(): Int {
        // The first matching branch wins. For example, a cancelled order that is also past gets
        // the cancelled title, not the complete one.
        return when {
            progress == TrackingProgress.CANCELLED ||
                status == OrderStatus.CANCELED -> {
                R.string.order_canceled_title
            }

            trackingStatus == TrackingStatus.COMPLETED || past -> {
                R.string.order_complete
            }

            // This is checked before CONFIRMED, so status IN_ETA_RANGE combined with
            // trackingStatus CONFIRMED yields an on-the-way title rather than preparing.
            getOnTheWay(this) -> {
                getOnTheWayTitleRes(this)
            }

            status == OrderStatus.CONFIRMED ||
                trackingStatus == TrackingStatus.CONFIRMED -> {
                R.string.preparing_order
            }

            status == OrderStatus.RECEIVED ||
                trackingStatus == TrackingStatus.PLACED -> {
                getInitialTitleRes(this)
            }

            else -> {
                // This is reached when nothing matches. For example, status IN_ETA_RANGE under
                // TRACKING progress with a tracking status other than OUT_FOR_DELIVERY, COMPLETED,
                // CONFIRMED or PLACED.
                0
            }
        }
    }

    /**
     * IN_ETA_RANGE counts only outside TRACKING progress. Under TRACKING, only the tracking status
     * OUT_FOR_DELIVERY means on the way.
     */
    private fun getOnTheWay(info: TrackingInfo): Boolean {
        return (
            (info.status == OrderStatus.IN_ETA_RANGE && info.progress != TrackingProgress.TRACKING) ||
                info.trackingStatus == TrackingStatus.OUT_FOR_DELIVERY
            )
    }

    @StringRes
    private fun getInitialTitleRes(info: TrackingInfo): Int {
        return if (info.isScheduledOrderConfirmedAnd30MinsBeforeMinETA) {
            R.string.order_confirmed_title
        } else {
            R.string.confirming_order
        }
    }

    @StringRes
    private fun getOnTheWayTitleRes(info: TrackingInfo): Int {
        // PICK_UP progress shows a ready-for-pickup title instead of out for delivery.
        return if (info.progress == TrackingProgress.PICK_UP) {
            R.string.order_ready_for_pickup
        } else {
            R.string.out_for_delivery
        }
    }
}

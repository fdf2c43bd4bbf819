/*
 * Holds one order's tracking snapshot and derives whether it has several ETA dates and which date
 * to display.
 */
package com.torrovik.feature.orders.domain.models

import java.util.Date

data class TrackingInfo(
    val hasDeliveryStage: Boolean,
    val etaDate: String?,
    val orderState: OrderState,
    val isScheduled: Boolean,
    val analyticOrderStatus: String?,
    val analyticTrackingStatus: String?,
    val etaDates: List<Date>,
    val past: Boolean,
) {
    val multiEtaDates: Boolean
        get() = etaDates.size > 1

    val displayTimestamp: Date?
        get() {
            // Confirming or past orders show no timestamp; otherwise the first ETA is shown, or
            // null when etaDates is empty.
            if (orderState == OrderState.CONFIRMING) return null

            if (past) return null

            return etaDates.firstOrNull()
        }
}

/*
 * Analytics event for tapping View Receipt. getParams reports the order id and location, and the
 * event name constant is public.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ViewReceiptTappedEvent(private val location: String,
        private val orderId: Long) : AnalyticsEvent(VIEW_RECEIPT_TAPPED_EVENT) {

    override fun getParams(): Map<String, Any> {
        return mapOf("order_id" to orderId,
                "location" to location)
    }

    companion object {
        const val VIEW_RECEIPT_TAPPED_EVENT = "tapped_view_receipt"
    }
}

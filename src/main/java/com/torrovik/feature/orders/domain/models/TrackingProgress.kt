/*
 * Lists four tracking cases: cancelled, pickup, and delivery orders with or without tracking.
 */
package com.torrovik.feature.orders.domain.models

enum class TrackingProgress {
    CANCELLED,
    DELIVERY_ORDER_NOT_TRACKED,
    PICKUP_ORDER,
    DELIVERY_ORDER_TRACKED
}

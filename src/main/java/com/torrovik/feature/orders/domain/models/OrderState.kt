/*
 * Lists eleven order states whose ordinals follow this declared order.
 */
package com.torrovik.feature.orders.domain.models

enum class OrderState {
    CONFIRMING,
    CONFIRMED,
    PREPARING,
    EN_ROUTE,
    AWAITING,
    ALMOST_READY,
    IN_ETA_RANGE,
    NEARBY,
    ARRIVED,
    COMPLETE,
    CANCELED
}

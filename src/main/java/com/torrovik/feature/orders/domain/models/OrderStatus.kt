/*
 * Defines four order statuses as a separate type from OrderState.
 */
package com.torrovik.feature.orders.domain.models

enum class OrderStatus {
    RECEIVED,
    CONFIRMED,
    IN_ETA_RANGE,
    CANCELED
}

/*
 * Pairs an order uuid with an optional delivery time as a java.util.Date.
 */
package com.torrovik.feature.orders.domain.models

import java.util.Date

data class OrderTracking(
    val uuid: String,
    val deliveredAt: Date?
)

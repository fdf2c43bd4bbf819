package com.torrovik.feature.orders.domain.models

/**
 * One user-facing line of the order's charges, with its value already formatted (e.g. "-$2.00").
 */
data class OrderCharge(
    val name: String,
    val value: String,
)

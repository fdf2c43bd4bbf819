/*
 * Decoded order validation result: an optional minimum-order check, per-item results and
 * structured errors.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderValidationsResponse(
    val orderMinimum: OrderMinimumResponse?,
    val orderItems: List<OrderItemResponse>,
    val structuredErrors: List<StructuredErrorResponse>,
)

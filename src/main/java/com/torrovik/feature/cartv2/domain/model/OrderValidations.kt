/*
 * Bundles an optional order minimum with confirmed order items, reward items and structured
 * errors.
 */
package com.torrovik.feature.cartv2.domain.model

data class OrderValidations(
    val orderMinimum: OrderMinimum?,
    val orderItems: List<ConfirmedOrderItem>,
    val rewardItems: List<ConfirmedRewardItem>,
    val structuredErrors: List<StructuredError>
)

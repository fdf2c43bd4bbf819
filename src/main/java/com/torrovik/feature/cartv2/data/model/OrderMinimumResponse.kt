/*
 * Serializable pair of strings: the order minimum and the amount still remaining.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderMinimumResponse(
    val minimum: String,
    val amountRemaining: String
)

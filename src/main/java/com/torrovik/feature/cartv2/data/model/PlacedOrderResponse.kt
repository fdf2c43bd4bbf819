/*
 * Decoded placed-order reply carrying a single required string id.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlacedOrderResponse(
    val id: String,
)

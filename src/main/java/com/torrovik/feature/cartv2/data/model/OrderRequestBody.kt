/*
 * Serializable wrapper that nests a shopping cart request under a single order property.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestBody(
    val order: ShoppingCartRequest
)

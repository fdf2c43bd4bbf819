/*
 * Immutable value wrapping the OrderUuid that identifies a placed order.
 */
package com.torrovik.feature.cartv2.domain.model

data class PlacedOrder(
    val id: OrderUuid
)

/*
 * Pairs an OrderItem with a Uuid, so two entries holding equal items are still unequal.
 */
package com.torrovik.feature.cartv2.domain.model

import kotlin.uuid.Uuid

data class CartOrderItem(
    val id: Uuid,
    val item: OrderItem,
)

/*
 * Pairs a shop's details with the instant it was ordered.
 */
package com.torrovik.core.domain.models.shop

import java.time.Instant

data class OrderedShop(
    val shop: Shop.Details,
    val orderedAt: Instant
)

/*
 * Pairs a shop's details with an order time, which is null when absent.
 */
package com.torrovik.feature.shophome.domain.model

import com.torrovik.core.domain.models.shop.Shop

import java.time.Instant

data class ConsumerShop(
    val shop: Shop.Details,
    val orderedAt: Instant?
)

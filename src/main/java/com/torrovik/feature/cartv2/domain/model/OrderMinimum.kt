package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

/**
 * Domain entity that holds both necessary data to perform minimum check functionality and present
 * order minimum requirement related error.
 */
data class OrderMinimum(
    val minimum: PriceCents,
    val amountRemaining: PriceCents,
)

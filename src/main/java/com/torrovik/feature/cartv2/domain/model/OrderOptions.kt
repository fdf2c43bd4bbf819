package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

/**
 * Domain entity that holds custom tip and promo code data to be used in further order placement chain.
 */
data class OrderOptions(
    val tip: PriceCents?,
    val promoCode: PromoCode?,
)

/*
 * Serializable order options holding an optional promo code and an optional integer tip.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderOptionsLocal(
    val promoCode: PromoCodeLocal?,
    val tip: Int?
)

/*
 * Immutable value holding a promo code as one string tag.
 */
package com.torrovik.feature.cartv2.domain.model

data class PromoCode(
    val tag: String
)

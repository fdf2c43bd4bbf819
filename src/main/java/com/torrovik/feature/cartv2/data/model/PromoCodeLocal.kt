package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

/**
 * Stored form of a promo code in the local cart; only its tag is kept.
 */
@Serializable
data class PromoCodeLocal(
    val tag: String
)

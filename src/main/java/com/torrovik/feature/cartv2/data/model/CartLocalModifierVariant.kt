/*
 * Serializable record of one variant's ids, its quantity and its coverage type text.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartLocalModifierVariant(
    val modifierVariantId: Int,
    val modifierId: Int,
    val quantity: Int,
    val coverageType: String
)

/*
 * Carries one modifier price tied to a variant and a size, decoded by kotlinx.serialization.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierPriceResponse(
    val amount: Int,
    val coverageType: String,
    val size: SizeResponse,
    val variantId: Int,
)

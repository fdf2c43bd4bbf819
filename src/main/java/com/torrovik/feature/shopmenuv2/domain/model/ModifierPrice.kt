/*
 * Pairs a cent amount with the variant, coverage and size it prices.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class ModifierPrice(
    val amount: PriceCents,
    val variantId: ModifierVariantId,
    val coverageType: Coverage,
    val size: Size,
)

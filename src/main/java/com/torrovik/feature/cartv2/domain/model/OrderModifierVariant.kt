package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId

/**
 * Domain entity that holds necessary data to create single modifier variant as part of
 * a modifier group of an item (food item or deal) of an order.
 */
data class OrderModifierVariant(
    val modifierVariantId: ModifierVariantId,
    val modifierId: ModifierId,
    val quantity: Int,
    val coverageType: ModifierCoverage,
)

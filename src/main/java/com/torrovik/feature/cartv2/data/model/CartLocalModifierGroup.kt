/*
 * Serializable record holding a modifier group id and its variant list.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartLocalModifierGroup(
    val modifierGroupId: Int,
    val modifierVariants: List<CartLocalModifierVariant>
)

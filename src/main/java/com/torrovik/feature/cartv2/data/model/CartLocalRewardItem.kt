/*
 * Serializable local-cart reward line linking an item and variant to an offer item and variant,
 * with quantity, optional note and modifier groups.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid

@Serializable
data class CartLocalRewardItem(
    val uuid: Uuid,
    val itemId: Int,
    val itemVariantId: Int,
    val offerItemId: Int,
    val offerItemVariantId: Int,
    val quantity: Int,
    val note: String?,
    val modifierGroups: List<CartLocalModifierGroup>
)

/*
 * Models order request items as three serializable cases: regular items, reward subitems and
 * reward offers. The interface itself is serialized by a custom serializer, not by default
 * polymorphic handling.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding through the interface type go through OrderItemRequestSerializer.
 */
@Serializable(with = OrderItemRequestSerializer::class)
sealed interface OrderItemRequest {
    @Serializable
    data class Regular(
        val id: String,
        val menuId: Int,
        val categoryId: Int,
        val itemId: Int,
        val itemVariantId: Int,
        val quantity: Int,
        val note: String?,
        val modifierGroups: List<ModifierGroupRequest>,
    ) : OrderItemRequest

    /**
     * Has parentId and subitemVariantId in place of Regular's menu, category and variant fields.
     */
    @Serializable
    data class RewardSubitem(
        val id: String,
        val parentId: String,
        val itemId: Int,
        val subitemVariantId: Int,
        val quantity: Int,
        val note: String?,
        val modifierGroups: List<ModifierGroupRequest>,
    ) : OrderItemRequest

    /**
     * Unlike the other two cases, has no note or modifier groups.
     */
    @Serializable
    data class RewardOffer(
        val id: String,
        val itemId: Int,
        val itemVariantId: Int,
        val quantity: Int,
    ) : OrderItemRequest
}

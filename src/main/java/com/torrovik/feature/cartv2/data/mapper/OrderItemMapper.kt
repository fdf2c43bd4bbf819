/*
 * Converts cart domain items into order request models for placing an order. Each regular cart
 * item becomes one Regular request, while each reward item expands into an offer request plus a
 * subitem that refers back to it through a generated id. Both kinds map their modifier groups and
 * variants the same way, turning coverage into a modifier kind. The mappers are extension
 * functions declared inside the object, so callers must bring the object into scope before using
 * them.
 */
package com.torrovik.feature.cartv2.data.mapper

import com.torrovik.feature.cartv2.data.model.ModifierGroupRequest
import com.torrovik.feature.cartv2.data.model.ModifierKind
import com.torrovik.feature.cartv2.data.model.ModifierVariantRequest
import com.torrovik.feature.cartv2.data.model.OrderItemRequest
import com.torrovik.feature.cartv2.domain.model.CartOrderItem
import com.torrovik.feature.cartv2.domain.model.CartRewardItem
import com.torrovik.feature.cartv2.domain.model.OrderModifierGroup
import com.torrovik.feature.cartv2.domain.model.OrderModifierVariant
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import kotlin.uuid.Uuid

object OrderItemMapper {

    /**
     * The cart item's own id becomes the request id, and the wrapped ids are unwrapped to their
     * raw values.
     */
    fun CartOrderItem.toRequest(): OrderItemRequest = OrderItemRequest.Regular(
        id = id.toString(),
        menuId = item.menuId.value,
        categoryId = item.categoryId.value,
        itemId = item.itemId.value,
        itemVariantId = item.itemVariantId.value,
        quantity = item.quantity,
        note = item.note,
        modifierGroups = item.modifierGroups.map { it.toRequest() },
    )

    /**
     * Always returns two requests, the offer first and then the subitem, both with the item's
     * quantity. Every call draws a new offer id, so mapping the same reward twice gives different
     * offer ids.
     */
    fun CartRewardItem.toRequests(): List<OrderItemRequest> {
        // The subitem points at the offer through this freshly generated id
        val offerId = Uuid.random().toString()
        return listOf(
            OrderItemRequest.RewardOffer(
                id = offerId,
                itemId = item.offerItemId.value,
                itemVariantId = item.offerItemVariantId.value,
                quantity = item.quantity,
            ),
            OrderItemRequest.RewardSubitem(
                id = id.toString(),
                parentId = offerId,
                itemId = item.itemId.value,
                subitemVariantId = item.itemVariantId.value,
                quantity = item.quantity,
                note = item.note,
                modifierGroups = item.modifierGroups.map { it.toRequest() },
            ),
        )
    }

    fun OrderModifierGroup.toRequest(): ModifierGroupRequest = ModifierGroupRequest(
        modifierGroupId = modifierGroupId.value,
        modifierVariants = modifierVariants.map { it.toRequest() },
    )

    /**
     * Private, so it is reached only through the group mapping above.
     */
    private fun OrderModifierVariant.toRequest(): ModifierVariantRequest = ModifierVariantRequest(
        modifierVariantId = modifierVariantId.value,
        modifierId = modifierId.value,
        quantity = quantity,
        kind = coverageType.toKind(),
    )

    /**
     * A when expression with no else branch must cover every coverage value, so adding a new value
     * stops this from compiling until it is mapped.
     */
    private fun ModifierCoverage.toKind(): ModifierKind = when (this) {
        ModifierCoverage.Whole -> ModifierKind.Whole
        ModifierCoverage.Left -> ModifierKind.LeftHalf
        ModifierCoverage.Right -> ModifierKind.RightHalf
    }
}

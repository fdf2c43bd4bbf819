/*
 * Turns cart data into the cart screen's content state in two ways. toContent maps a successful
 * server submit: confirmed order and reward items plus the receipt. toPreviewContent builds a
 * local preview from the in-memory cart and the menu, and carries the amount remaining, receipt
 * and missing-item flag over from the last validated content. For each item both paths look up the
 * menu's remove modifier group; its variants become remove names, and the other groups are split
 * into left, right and whole names. Those names fill an anonymous ProductDescriptor that the
 * description use case turns into text.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.domain.usecase.GetModifierDisplayNameUseCase
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartOrderItem
import com.torrovik.feature.cartv2.domain.model.CartRewardItem
import com.torrovik.feature.cartv2.domain.model.ConfirmedModifierGroup
import com.torrovik.feature.cartv2.domain.model.ConfirmedModifierVariant
import com.torrovik.feature.cartv2.domain.model.ConfirmedOrderItem
import com.torrovik.feature.cartv2.domain.model.ConfirmedRewardItem
import com.torrovik.feature.cartv2.domain.model.ErrorCode
import com.torrovik.feature.cartv2.domain.model.OrderModifierGroup
import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.presentation.asPriceLabel
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState
import com.torrovik.feature.shopmenuv2.presentation.mappers.CartOrderItemMapper
import com.torrovik.feature.shopmenuv2.presentation.mappers.ItemDetailsV2Mapper
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel

import java.math.BigDecimal

import kotlin.uuid.Uuid

/**
 * Maps submit/preview results from the domain layer into [CartValidationState.Content].
 */
class CartV2ContentMapper(
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase,
    private val getModifierDisplayNameUseCase: GetModifierDisplayNameUseCase,
) {

    // region Submit Result Mapping

    internal fun toContent(
        result: CartSubmitResult.Success,
        shopName: String,
        brandColor: BrandColor,
        shouldShowFeesDisclosure: Boolean,
        shouldShowDeliveryFee: Boolean,
        menuContent: MenuContent?,
    ): CartValidationState.Content {
        // When menuContent is null the lookup yields null for every item, so no remove group id is
        // passed to mapOrderItem.
        val orderItems = result.orderValidations.orderItems.map { orderItem ->
            val removeGroupId = menuContent?.removeModifierGroupIdByItemId?.get(orderItem.itemId)
            mapOrderItem(orderItem, removeGroupId)
        }
        // Reward items are mapped after order items, so in the items list every order item comes
        // before every reward item.
        val rewardItemUis = result.orderValidations.rewardItems.map { rewardItem ->
            val removeGroupId = menuContent?.removeModifierGroupIdByItemId?.get(rewardItem.itemId)
            mapRewardItem(rewardItem, removeGroupId)
        }
        // amountRemaining falls back to ZERO when the response has no order minimum, and
        // hasMissingOrderItems is true as soon as any structured error carries the MissingItem
        // code.
        return CartValidationState.Content(
            shopName = shopName,
            brandColor = brandColor,
            items = orderItems + rewardItemUis,
            amountRemaining = result.orderValidations.orderMinimum?.amountRemaining
                ?: PriceCents.ZERO,
            receipt = toReceiptUi(result.receipt),
            shouldShowFeesDisclosure = shouldShowFeesDisclosure,
            shouldShowDeliveryFee = shouldShowDeliveryFee,
            hasMissingOrderItems = result.orderValidations.structuredErrors
                .any { structuredError -> structuredError.code is ErrorCode.MissingItem },
        )
    }

    /**
     * Builds the preview without a server round trip and returns null when no cart item can be
     * resolved against the menu.
     */
    internal fun toPreviewContent(
        cart: Cart,
        menuContent: MenuContent,
        shopName: String,
        brandColor: BrandColor,
        shouldShowFeesDisclosure: Boolean,
        shouldShowDeliveryFee: Boolean,
        lastValidated: CartValidationState.Content?,
    ): CartValidationState.Content? {
        // mapNotNull drops any order item whose item id has no menu model or whose selection state
        // cannot be rebuilt.
        val orderItemUis = cart.orderItems.mapNotNull { cartOrderItem ->
            val removeGroupId = menuContent.removeModifierGroupIdByItemId[cartOrderItem.item.itemId]
            mapCartOrderItem(cartOrderItem, menuContent, removeGroupId)
        }
        val rewardItemUis = toRewardItems(cart, menuContent, brandColor)
        val allItems = orderItemUis + rewardItemUis

        // For example, a cart holding one order item that is no longer on the menu and no rewards
        // yields an empty list, so the result is null.
        if (allItems.isEmpty()) return null

        // Amount, receipt and missing-item flag come from lastValidated, so they reflect the last
        // server result rather than the current items; with no prior validation they default to
        // ZERO, Pending and false.
        return CartValidationState.Content(
            shopName = shopName,
            brandColor = brandColor,
            items = allItems,
            amountRemaining = lastValidated?.amountRemaining ?: PriceCents.ZERO,
            receipt = lastValidated?.receipt ?: ReceiptUi.Pending,
            shouldShowFeesDisclosure = shouldShowFeesDisclosure,
            shouldShowDeliveryFee = shouldShowDeliveryFee,
            hasMissingOrderItems = lastValidated?.hasMissingOrderItems ?: false,
        )
    }

    // region Receipt

    private fun toReceiptUi(receipt: Receipt): ReceiptUi = runCatching {
        // checkNotNull throws when subtotal or total is missing, and runCatching turns that into
        // ReceiptUi.Error; the optional fee, discount and rate fields default to zero instead.
        ReceiptUi.Success(
            subtotal = checkNotNull(receipt.subtotal),
            total = checkNotNull(receipt.total),
            deliveryFees = receipt.deliveryFee ?: PriceCents.ZERO,
            serviceFee = receipt.serviceFeeAmount ?: PriceCents.ZERO,
            shopDiscountAmount = receipt.shopDiscountAmount ?: PriceCents.ZERO,
            offeredDiscountRate = receipt.offeredShopDiscount ?: BigDecimal.ZERO,
        )
    }.getOrDefault(ReceiptUi.Error)

    // endregion

    // region Submit Item Mapping

    private fun mapOrderItem(
        orderItem: ConfirmedOrderItem,
        removeGroupId: ModifierGroupId?,
    ): OrderItemUi {
        // For submitted items the names come from the confirmed server data, not from the menu, so
        // the menu is only used for the remove group id.
        val descriptor = productDescriptor(
            parentName = orderItem.itemName,
            typeName = orderItem.sizeName,
            modifierGroups = orderItem.modifierGroups,
            removeGroupId = removeGroupId,
        )
        // The price is the confirmed itemPrice formatted as a label, and a blank or
        // whitespace-only note becomes null.
        return OrderItemUi(
            uuid = orderItem.id,
            name = orderItem.itemName,
            description = getProductDescriptionUseCase(descriptor),
            quantity = orderItem.quantity,
            price = orderItem.itemPrice.asPriceLabel(),
            note = orderItem.note?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * Mirrors mapOrderItem, but also fills points with the confirmed loyaltyPoints as a string.
     */
    private fun mapRewardItem(
        rewardItem: ConfirmedRewardItem,
        removeGroupId: ModifierGroupId?,
    ): OrderItemUi {
        val descriptor = productDescriptor(
            parentName = rewardItem.itemName,
            typeName = rewardItem.sizeName,
            modifierGroups = rewardItem.modifierGroups,
            removeGroupId = removeGroupId,
        )
        return OrderItemUi(
            uuid = rewardItem.id,
            name = rewardItem.itemName,
            description = getProductDescriptionUseCase(descriptor),
            quantity = rewardItem.quantity,
            price = rewardItem.itemPrice.asPriceLabel(),
            points = rewardItem.loyaltyPoints.toString(),
            note = rewardItem.note?.takeIf { it.isNotBlank() },
        )
    }

    // endregion

    // region Preview Item Mapping

    internal fun toRewardItems(cart: Cart, menuContent: MenuContent, brandColor: BrandColor): List<OrderItemUi> =
        cart.rewardItems.mapNotNull { cartRewardItem ->
            val removeGroupId = menuContent.removeModifierGroupIdByItemId[cartRewardItem.item.itemId]
            // A reward item that cannot be resolved returns null and is left out of the list.
            mapCartRewardItem(cartRewardItem, menuContent, brandColor, removeGroupId)
        }

    private fun mapCartOrderItem(
        cartOrderItem: CartOrderItem,
        menuContent: MenuContent,
        removeGroupId: ModifierGroupId?,
    ): OrderItemUi? {
        // toUiModel returns null when the item id cannot be resolved in the menu; in that case the
        // cart item is skipped.
        val uiModel = ItemDetailsV2Mapper.toUiModel(menuContent, cartOrderItem.item.itemId)

        return if (uiModel != null) {
            // Any exception thrown while rebuilding the selection from the cart item is swallowed,
            // and the item is then treated as unresolvable.
            val selectionState = runCatching {
                CartOrderItemMapper.toSelectionState(cartOrderItem, uiModel)
            }.getOrNull()

            if (selectionState != null) {
                toOrderItemUi(
                    id = cartOrderItem.id,
                    modifierGroups = cartOrderItem.item.modifierGroups,
                    note = cartOrderItem.item.note,
                    uiModel = uiModel,
                    selectionState = selectionState,
                    formattedPointsOverride = null,
                    removeGroupId = removeGroupId,
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun mapCartRewardItem(
        cartRewardItem: CartRewardItem,
        menuContent: MenuContent,
        brandColor: BrandColor,
        removeGroupId: ModifierGroupId?,
    ): OrderItemUi? {
        // The reward model also takes the brand color, unlike the order item model.
        val rewardUiModel = ItemDetailsV2Mapper.toRewardUiModel(
            menuContent,
            cartRewardItem.item.itemId,
            brandColor,
        )

        return if (rewardUiModel != null) {
            val rewardSelectionState = runCatching {
                CartOrderItemMapper.toSelectionState(cartRewardItem, rewardUiModel)
            }.getOrNull()

            if (rewardSelectionState != null) {
                // Points scale with quantity: for example, a reward needing 150 points with
                // quantity 2 shows 300.
                val totalPoints = rewardUiModel.requiredPoints * rewardSelectionState.quantity.toUInt()
                toOrderItemUi(
                    id = cartRewardItem.id,
                    modifierGroups = cartRewardItem.item.modifierGroups,
                    note = cartRewardItem.item.note,
                    uiModel = rewardUiModel,
                    selectionState = rewardSelectionState,
                    formattedPointsOverride = totalPoints.toString(),
                    removeGroupId = removeGroupId,
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    // endregion

    // region Shared Preview Helpers

    private fun toOrderItemUi(
        id: Uuid,
        modifierGroups: List<OrderModifierGroup>,
        note: String?,
        uiModel: ItemDetailsUiModel,
        selectionState: ItemDetailsSelectionState,
        formattedPointsOverride: String?,
        removeGroupId: ModifierGroupId?,
    ): OrderItemUi {
        // The selected size id must exist in uiModel.sizes, because first throws when no size
        // matches.
        val sizeUiModel = uiModel.sizes.first { it.sizeId == selectionState.sizeSelection.sizeId }

        // Names are looked up only among the selected size's modifiers, so a confirmed modifier id
        // missing from this map is dropped from the description.
        val allModifierNames: Map<ModifierId, String> = sizeUiModel.modifierGroups
            .flatMap { it.modifiers }
            .associate { modifier: ItemDetailsModifierUiModel -> modifier.id to modifier.name }

        // partition puts the groups matching removeGroupId in first and all other groups in
        // second.
        val parts = modifierGroups.partition { it.modifierGroupId == removeGroupId }
        val allConfKept = parts.second
        val allConfRemove = parts.first

        // From the kept groups, takes the variants with the given coverage, resolves each menu
        // name and decorates it with the variant's quantity; variants with unknown ids are
        // skipped.
        fun confirmedNamesFor(
            coverage: ModifierCoverage,
        ): List<String> = allConfKept
            .flatMap { it.modifierVariants }
            .filter { it.coverageType == coverage }
            .mapNotNull { confirmed ->
                allModifierNames[confirmed.modifierId]?.let { name ->
                    getModifierDisplayNameUseCase(name, confirmed.quantity)
                }
            }

        // Remove names are the plain menu names, without the quantity decoration used for the
        // left, right and whole lists.
        val descriptor = productDescriptor(
            parentName = uiModel.name,
            typeName = sizeUiModel.name,
            leftNames = confirmedNamesFor(ModifierCoverage.Left),
            rightNames = confirmedNamesFor(ModifierCoverage.Right),
            wholeNames = confirmedNamesFor(ModifierCoverage.Whole),
            removeNames = allConfRemove.flatMap { it.modifierVariants }
                .mapNotNull { allModifierNames[it.modifierId] },
        )

        // Quantity comes from the rebuilt selection state rather than from the raw cart item.
        return OrderItemUi(
            uuid = id,
            name = uiModel.name,
            description = getProductDescriptionUseCase(descriptor),
            quantity = selectionState.quantity,
            // Price label shows the price of a single unit
            price = selectionState.copyWith(quantity = 1).totalPrice.asPriceLabel(),
            points = formattedPointsOverride,
            note = note?.takeIf { it.isNotBlank() },
        )
    }

    // endregion

    // region ProductDescriptor helpers

    private fun productDescriptor(
        parentName: String,
        typeName: String,
        leftNames: List<String>,
        rightNames: List<String>,
        wholeNames: List<String>,
        removeNames: List<String>,
    ) = object : ProductDescriptor {
        // Plain property copies of the arguments; standardSelectionNames is always empty for
        // descriptors built here.
        override val parentName: String = parentName
        override val typeName: String = typeName
        override val standardSelectionNames: List<String> = emptyList()
        override val leftSelectionNames: List<String> = leftNames
        override val rightSelectionNames: List<String> = rightNames
        override val wholeSelectionNames: List<String> = wholeNames
        override val removableSelectionNames: List<String> = removeNames
    }

    /**
     * Overload for confirmed server groups, which take their names from each variant's
     * modifierName instead of a menu lookup.
     */
    private fun productDescriptor(
        parentName: String,
        typeName: String,
        modifierGroups: List<ConfirmedModifierGroup>,
        removeGroupId: ModifierGroupId?,
    ): ProductDescriptor {
        // Example: groups [Toppings, Remove] with removeGroupId pointing at Remove give kept =
        // [Toppings] and group = [Remove], so Remove's variants are listed as plain remove names.
        val parts = modifierGroups.partition { it.modifierGroupId == removeGroupId }
        val kept = parts.second
        val group = parts.first
        return productDescriptor(
            parentName = parentName,
            typeName = typeName,
            leftNames = modifierNamesWhere(kept, ModifierCoverage.Left),
            rightNames = modifierNamesWhere(kept, ModifierCoverage.Right),
            wholeNames = modifierNamesWhere(kept, ModifierCoverage.Whole),
            removeNames = group.flatMap { it.modifierVariants }.map { it.modifierName },
        )
    }

    /**
     * Keeps group order and then variant order within each group, so the names appear in the same
     * order as the server response.
     */
    private fun modifierNamesWhere(
        groups: List<ConfirmedModifierGroup>,
        coverage: ModifierCoverage,
    ): List<String> = groups.flatMap { group ->
        group.modifierVariants
            .filter { it.coverageType == coverage }
            .map { it.displayName() }
    }

    /**
     * Declared as a member extension so it can reach the injected display-name use case, which
     * combines the variant's name with its quantity.
     */
    private fun ConfirmedModifierVariant.displayName(): String {
        return getModifierDisplayNameUseCase(modifierName, quantity)
    }

    // endregion
}

/*
 * Converts between the cart's domain models and the flat models kept in local storage. Going to
 * the local form, typed ids are unwrapped to raw values, the coverage enum is stored by name, and
 * order and reward items get a uuid. Coming back, the raw values are wrapped again and coverage
 * names are parsed, and variants that fail to parse are dropped. A whole CartLocal is mapped to a
 * Cart, but toward local storage only the individual parts are converted.
 */
package com.torrovik.feature.cartv2.data.mapper

import com.torrovik.core.domain.models.User
import com.torrovik.feature.cartv2.data.model.CartLocal
import com.torrovik.feature.cartv2.data.model.CartLocalModifierGroup
import com.torrovik.feature.cartv2.data.model.CartLocalModifierVariant
import com.torrovik.feature.cartv2.data.model.CartLocalOrderItem
import com.torrovik.feature.cartv2.data.model.CartLocalRewardItem
import com.torrovik.feature.cartv2.data.model.CartLocalShop
import com.torrovik.feature.cartv2.data.model.OrderOptionsLocal
import com.torrovik.feature.cartv2.data.model.PromoCodeLocal
import com.torrovik.feature.cartv2.data.model.UserLocal
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartOrderItem
import com.torrovik.feature.cartv2.domain.model.CartRewardItem
import com.torrovik.feature.cartv2.domain.model.CartShop
import com.torrovik.feature.cartv2.domain.model.OrderItem
import com.torrovik.feature.cartv2.domain.model.OrderModifierGroup
import com.torrovik.feature.cartv2.domain.model.OrderModifierVariant
import com.torrovik.feature.cartv2.domain.model.OrderOptions
import com.torrovik.feature.cartv2.domain.model.PromoCode
import com.torrovik.feature.cartv2.domain.model.RewardItem
import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import kotlin.uuid.Uuid

internal object CartLocalMapper {
    /**
     * Each list is mapped element by element, so item order in storage is kept in the domain cart.
     */
    fun CartLocal.toDomain(): Cart {
        return Cart(
            shop = shop.toDomain(),
            orderItems = orderItems.map { it.toDomain() },
            rewardItems = rewardItems.map { it.toDomain() },
            orderOptions = orderOptions.toDomain(),
            userOverride = userOverride.toDomain(),
        )
    }

    /**
     * Only the ShopUuid wrapper is removed; id and name are copied as they are.
     */
    fun CartShop.toLocal(): CartLocalShop {
        return CartLocalShop(
            id = id,
            uuid = uuid.value,
            name = name,
        )
    }

    /**
     * Rewraps the stored raw uuid in ShopUuid, reversing CartShop.toLocal.
     */
    private fun CartLocalShop.toDomain(): CartShop {
        return CartShop(
            id = id,
            uuid = ShopUuid(uuid),
            name = name,
        )
    }

    internal fun OrderItem.toLocal(uuid: Uuid = Uuid.random()): CartLocalOrderItem {
        return CartLocalOrderItem(
            uuid = uuid,
            menuId = menuId.value,
            categoryId = categoryId.value,
            itemId = itemId.value,
            itemVariantId = itemVariantId.value,
            quantity = quantity,
            note = note,
            modifierGroups = modifierGroups.map { it.toLocal() },
        )
    }

    /**
     * Unlike an order item, a reward item stores no menu or category id. It stores both the item
     * and offer item ids, each with its variant.
     */
    internal fun RewardItem.toLocal(uuid: Uuid = Uuid.random()): CartLocalRewardItem {
        return CartLocalRewardItem(
            uuid = uuid,
            itemId = itemId.value,
            itemVariantId = itemVariantId.value,
            offerItemId = offerItemId.value,
            offerItemVariantId = offerItemVariantId.value,
            quantity = quantity,
            note = note,
            modifierGroups = modifierGroups.map { it.toLocal() },
        )
    }

    /**
     * The stored uuid becomes CartOrderItem.id, and the remaining fields are rewrapped into their
     * typed ids inside OrderItem.
     */
    private fun CartLocalOrderItem.toDomain(): CartOrderItem {
        return CartOrderItem(
            id = uuid,
            item = OrderItem(
                menuId = MenuId(menuId),
                categoryId = CategoryId(categoryId),
                itemId = ItemId(itemId),
                itemVariantId = ItemVariantId(itemVariantId),
                quantity = quantity,
                modifierGroups = modifierGroups.map { it.toDomain() },
                note = note,
            ),
        )
    }

    /**
     * Like the order item mapping, the uuid becomes the id. Offer ids reuse the ItemId and
     * ItemVariantId wrappers.
     */
    private fun CartLocalRewardItem.toDomain(): CartRewardItem {
        return CartRewardItem(
            id = uuid,
            item = RewardItem(
                itemId = ItemId(itemId),
                itemVariantId = ItemVariantId(itemVariantId),
                offerItemId = ItemId(offerItemId),
                offerItemVariantId = ItemVariantId(offerItemVariantId),
                quantity = quantity,
                modifierGroups = modifierGroups.map { it.toDomain() },
                note = note,
            ),
        )
    }

    private fun OrderModifierGroup.toLocal(): CartLocalModifierGroup {
        return CartLocalModifierGroup(
            modifierGroupId = modifierGroupId.value,
            modifierVariants = modifierVariants.map { it.toLocal() },
        )
    }

    /**
     * mapNotNull drops only the failing variants, not the group. For example, a group with three
     * stored variants, one of them with an unknown coverage name, comes back with two. A group
     * whose variants all fail is kept with an empty list.
     */
    private fun CartLocalModifierGroup.toDomain(): OrderModifierGroup {
        return OrderModifierGroup(
            modifierGroupId = ModifierGroupId(modifierGroupId),
            modifierVariants = modifierVariants.mapNotNull { it.toDomain() },
        )
    }

    /**
     * Coverage is written as the enum entry name, which valueOf must later match exactly and
     * case-sensitively. Renaming an entry makes variants already stored under the old name
     * disappear when read back.
     */
    private fun OrderModifierVariant.toLocal(): CartLocalModifierVariant {
        return CartLocalModifierVariant(
            modifierVariantId = modifierVariantId.value,
            modifierId = modifierId.value,
            quantity = quantity,
            coverageType = coverageType.name,
        )
    }

    // Variants with an unknown coverage type are dropped.
    private fun CartLocalModifierVariant.toDomain(): OrderModifierVariant? {
        // runCatching also turns any exception thrown while building the id wrappers into null, so
        // such a variant is dropped silently as well.
        return runCatching {
            OrderModifierVariant(
                modifierVariantId = ModifierVariantId(modifierVariantId),
                modifierId = ModifierId(modifierId),
                quantity = quantity,
                coverageType = ModifierCoverage.valueOf(coverageType),
            )
        }.getOrNull()
    }

    /**
     * A missing promo code or tip stays null; only the PriceCents wrapper is removed from the tip.
     */
    internal fun OrderOptions.toLocal(): OrderOptionsLocal {
        return OrderOptionsLocal(
            promoCode = promoCode?.toLocal(),
            tip = tip?.value,
        )
    }

    /**
     * A stored null tip stays null; otherwise the raw value is wrapped in PriceCents.
     */
    internal fun OrderOptionsLocal.toDomain(): OrderOptions {
        return OrderOptions(
            tip = tip?.let(::PriceCents),
            promoCode = promoCode?.toDomain(),
        )
    }

    private fun PromoCode.toLocal(): PromoCodeLocal {
        return PromoCodeLocal(
            tag = tag,
        )
    }

    private fun PromoCodeLocal.toDomain(): PromoCode {
        return PromoCode(
            tag = tag,
        )
    }

    internal fun User.toLocal(): UserLocal {
        return UserLocal(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
        )
    }

    private fun UserLocal.toDomain(): User {
        return User(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
        )
    }
}

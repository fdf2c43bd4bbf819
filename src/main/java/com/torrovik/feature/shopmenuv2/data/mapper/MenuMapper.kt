package com.torrovik.feature.shopmenuv2.data.mapper

import com.torrovik.feature.shopmenuv2.data.model.CategoryResponse
import com.torrovik.feature.shopmenuv2.data.model.DefaultModifierResponse
import com.torrovik.feature.shopmenuv2.data.model.ItemPriceResponse
import com.torrovik.feature.shopmenuv2.data.model.ItemResponse
import com.torrovik.feature.shopmenuv2.data.model.MenuContentResponse
import com.torrovik.feature.shopmenuv2.data.model.MenuResponse
import com.torrovik.feature.shopmenuv2.data.model.ModifierGroupResponse
import com.torrovik.feature.shopmenuv2.data.model.ModifierPriceResponse
import com.torrovik.feature.shopmenuv2.data.model.ModifierResponse
import com.torrovik.feature.shopmenuv2.data.model.RewardResponse
import com.torrovik.feature.shopmenuv2.data.model.ScheduleResponse
import com.torrovik.feature.shopmenuv2.data.model.SizeResponse
import com.torrovik.feature.shopmenuv2.domain.model.Category
import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.Coverage
import com.torrovik.feature.shopmenuv2.domain.model.DayOfWeek
import com.torrovik.feature.shopmenuv2.domain.model.DefaultModifier
import com.torrovik.feature.shopmenuv2.domain.model.DeliveryMethod
import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemPrice
import com.torrovik.feature.shopmenuv2.domain.model.ItemType
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.Menu
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.Milestone
import com.torrovik.feature.shopmenuv2.domain.model.Modifier
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroup
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierPrice
import com.torrovik.feature.shopmenuv2.domain.model.ModifierType
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.PricingType
import com.torrovik.feature.shopmenuv2.domain.model.Reward
import com.torrovik.feature.shopmenuv2.domain.model.Schedule
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.model.Size
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

internal object MenuMapper {

    /**
     * Raw values are compared case-sensitively with ==, so a value such as Delivery or PICKUP
     * falls through to an Unknown variant.
     */
    private const val RAW_DELIVERY = "delivery"
    private const val RAW_PICKUP = "pickup"
    private const val RAW_ANY = "any"
    /**
     * Used for both the item type and the modifier type.
     */
    private const val RAW_GENERIC = "generic"
    private const val RAW_TOPPING = "topping"
    private const val RAW_FIXED = "fixed"
    private const val RAW_FREE = "free"
    private const val RAW_SIZE_BASED = "size_based"

    /**
     * Offers without loyalty points are no milestones and are left out. A reward takes the delivery
     * method and schedules of the menu category that lists its item, or Any and none.
     */
    fun MenuContentResponse.toDomain(): MenuContent {
        // This local menus shadows the response property of the same name. From here on it means
        // the mapped domain list, which the index below is built from.
        val menus = menus.map { it.toDomain() }
        // toMap keeps the last pair for a duplicate key, so an item listed in several categories
        // resolves to the last one in menu and category order. Example: item 7 listed in category
        // A, then in category B, maps to B.
        val categoryByItemId = menus.flatMap(Menu::categories)
            .flatMap { category -> category.items.map { it.id to category } }
            .toMap()
        // Modifier groups are taken from the top level of the response. Items and rewards refer to
        // them only by ModifierGroupId.
        return MenuContent(
            shopUuid = ShopUuid(shopUuid),
            menus = menus,
            modifierGroups = modifierGroups.map { it.toDomain() },
            milestones = offers.mapNotNull { it.toMilestone(categoryByItemId) },
        )
    }

    /**
     * Any type other than generic is kept as ItemType.Unknown with the raw string. description,
     * kitchenName and imageUrl turn empty into null, but name is copied as is. outOfStockUntil
     * must be ISO-8601 instant text, or Instant.parse throws.
     */
    private fun ItemResponse.toDomain() = Item(
        id = ItemId(id),
        name = name,
        description = description.orNullIfEmpty(),
        type = if (type == RAW_GENERIC) ItemType.Generic else ItemType.Unknown(type),
        kitchenName = kitchenName.orNullIfEmpty(),
        imageUrl = imageUrl.orNullIfEmpty(),
        minimumPrice = PriceCents(minimumPrice),
        defaultVariantId = ItemVariantId(defaultVariantId),
        modifierGroups = modifierGroups.map { ModifierGroupId(it) },
        defaultModifiers = defaultModifiers.map { it.toDomain() },
        prices = prices.map { it.toDomain() },
        availableOnline = availableOnline,
        availableRegister = availableRegister,
        containsAlcohol = containsAlcohol,
        isDiscountIneligible = isDiscountIneligible,
        isHouseFavorite = isHouseFavorite,
        isBestSeller = isBestSeller,
        isLoyaltyReward = isLoyaltyReward,
        isPhotoHidden = isPhotoHidden,
        outOfStock = outOfStock,
        outOfStockUntil = outOfStockUntil?.let(Instant::parse),
    )

    /**
     * An empty menu description becomes null. Categories keep their response order, which the
     * category index above relies on for duplicates.
     */
    private fun MenuResponse.toDomain() = Menu(
        id = MenuId(id),
        name = name,
        description = description.orNullIfEmpty(),
        categories = categories.map { it.toDomain() },
    )

    /**
     * Unlike items and menus, the category description is copied as is, so an empty string stays
     * empty rather than becoming null.
     */
    private fun CategoryResponse.toDomain() = Category(
        id = CategoryId(id),
        name = name,
        description = description,
        deliveryMethod = when (deliveryMethod) {
            // Example: pickup maps to Pickup, while PICKUP or any other unmatched value is kept in
            // DeliveryMethod.Unknown.
            RAW_DELIVERY -> DeliveryMethod.Delivery
            RAW_PICKUP -> DeliveryMethod.Pickup
            RAW_ANY -> DeliveryMethod.Any
            else -> DeliveryMethod.Unknown(deliveryMethod)
        },
        items = items.map { it.toDomain() },
        schedules = schedules.map { it.toDomain() },
    )

    /**
     * Dates may be empty for an open range; times are wall-clock times read in the timezone.
     */
    private fun ScheduleResponse.toDomain() = Schedule(
        dayOfWeek = runCatching { DayOfWeek.Known(java.time.DayOfWeek.valueOf(dayOfWeek.uppercase())) }
            .getOrElse { DayOfWeek.Unknown(dayOfWeek) },
        startDate = startDate.orNullIfEmpty()?.let(LocalDate::parse),
        endDate = endDate.orNullIfEmpty()?.let(LocalDate::parse),
        startTime = LocalTime.parse(startTime),
        endTime = LocalTime.parse(endTime),
        timezone = ZoneId.of(timezone),
    )

    /**
     * Holds only the ids of the modifier and its group; nothing is looked up here.
     */
    private fun DefaultModifierResponse.toDomain() = DefaultModifier(
        id = ModifierId(id),
        modifierGroupId = ModifierGroupId(modifierGroupId),
    )

    /**
     * Each price carries its own size and stock state, apart from the item's overall outOfStock
     * flag. outOfStockUntil is parsed as for items.
     */
    private fun ItemPriceResponse.toDomain() = ItemPrice(
        amount = PriceCents(amount),
        variantId = ItemVariantId(variantId),
        size = size.toDomain(),
        outOfStock = outOfStock,
        outOfStockUntil = outOfStockUntil?.let(Instant::parse),
    )

    private fun SizeResponse.toDomain() = Size(id = SizeId(id), name = name)

    /**
     * minSelect, maxSelect and maxQuantity are copied without checks, so no ordering between them
     * is enforced here.
     */
    private fun ModifierGroupResponse.toDomain() = ModifierGroup(
        id = ModifierGroupId(id),
        name = name,
        modifierType = when (modifierType) {
            // The same generic constant also serves the item type.
            RAW_TOPPING -> ModifierType.Topping
            RAW_GENERIC -> ModifierType.Generic
            else -> ModifierType.Unknown(modifierType)
        },
        pricingType = when (pricingType) {
            // size_based must match exactly with its underscore. Any other spelling becomes
            // PricingType.Unknown.
            RAW_FIXED -> PricingType.Fixed
            RAW_FREE -> PricingType.Free
            RAW_SIZE_BASED -> PricingType.SizeBased
            else -> PricingType.Unknown(pricingType)
        },
        minSelect = minSelect,
        maxSelect = maxSelect,
        maxQuantity = maxQuantity,
        allowLight = allowLight,
        modifiers = modifiers.map { it.toDomain() },
    )

    /**
     * A modifier's stock state and prices are mapped the same way as an item's. Each price goes
     * through the ModifierPrice mapping below.
     */
    private fun ModifierResponse.toDomain() = Modifier(
        id = ModifierId(id),
        name = name,
        outOfStock = outOfStock,
        outOfStockUntil = outOfStockUntil?.let(Instant::parse),
        prices = prices.map { it.toDomain() },
    )

    /**
     * Unlike the other raw strings here, coverageType is not matched in this object but passed to
     * Coverage.fromRaw.
     */
    private fun ModifierPriceResponse.toDomain() = ModifierPrice(
        amount = PriceCents(amount),
        variantId = ModifierVariantId(variantId),
        coverageType = Coverage.fromRaw(coverageType),
        size = size.toDomain(),
    )

    // The offer's first price names the variant that a redeemed reward is ordered under.
    private fun RewardResponse.toMilestone(categoryByItemId: Map<ItemId, Category>): Milestone? {
        // An offer with null loyaltyPoints is not a milestone, so it is dropped.
        val points = loyaltyPoints?.toUInt() ?: return null
        // An offer with an empty price list is dropped as well, since there is no variant to take.
        val variant = prices.firstOrNull() ?: return null
        return Milestone(
            id = ItemId(id),
            variantId = ItemVariantId(variant.variantId),
            name = name,
            requiredPoints = points,
            rewards = subitemGroups.flatMap { it.options }.map { option ->
                val category = categoryByItemId[ItemId(option.id)]
                // Options from all subitem groups are flattened in order, and each becomes a
                // reward that takes the milestone's required points. A hidden photo gives a null
                // image even when imageUrl is set. An option missing from every menu category gets
                // DeliveryMethod.Any and an empty schedule list.
                Reward(
                    itemId = ItemId(option.id),
                    variantId = ItemVariantId(option.defaultVariantId),
                    image = if (option.isPhotoHidden) null else option.imageUrl.orNullIfEmpty(),
                    title = option.name,
                    description = option.description.orNullIfEmpty(),
                    basePriceCents = PriceCents(option.minimumPrice),
                    prices = option.prices.map { it.toDomain() },
                    requiredPoints = points,
                    modifierGroupIds = option.modifierGroups.map { ModifierGroupId(it) },
                    availableOnline = option.availableOnline,
                    outOfStock = option.outOfStock,
                    deliveryMethod = category?.deliveryMethod ?: DeliveryMethod.Any,
                    schedules = category?.schedules.orEmpty(),
                )
            },
        )
    }

    /**
     * Turns both null and an empty string into null. Blank text such as a single space is kept.
     */
    private fun String?.orNullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }
}

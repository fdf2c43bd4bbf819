/*
 * Turns persisted shop records into domain ConsumerShops and builds new ShopsData snapshots when a
 * shop is viewed, ordered or has its display details refreshed. The event-based update does the
 * core work: the bulk-orders overload feeds each order through it, and asShopData builds each
 * record, carrying over fields from any earlier record with the same id. A viewedAtPriority
 * counter orders views, and each snapshot tracks the highest value handed out.
 */
package com.torrovik.feature.shophome.data.mappers

import com.torrovik.core.domain.models.shop.OrderedShop
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.shophome.data.model.ShopData
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.model.ConsumerShops
import com.torrovik.feature.shophome.domain.model.MAX_NON_ORDERED_SAVED_SHOPS
import com.torrovik.feature.shophome.domain.model.MAX_ORDERED_SAVED_SHOPS
import com.torrovik.feature.shophome.domain.model.ShopEvent
import java.time.Instant

internal object ConsumerShopMapper {

    /**
     * Returns null if viewedShops, orderedShops or isEmpty is null; lastOrderedShop and
     * currentShop are optional and pass through as null.
     */
    fun mapToConsumerShops(shopsData: ShopsData): ConsumerShops? = with(shopsData) {
        val consumerShops = ConsumerShops(
            viewedShops?.map { mapToConsumerShop(it) } ?: return null,
            orderedShops?.map { mapToConsumerShop(it) } ?: return null,
            lastOrderedShop?.let { mapToConsumerShop(it) },
            currentShop?.let { mapToConsumerShop(it) },
            isEmpty ?: return null,
        )
        consumerShops
    }

    fun mapToConsumerShop(shopData: ShopData): ConsumerShop = with(shopData) {
        ConsumerShop(
            shop = Shop.Details(
                id = id,
                name = name,
                logo = logo,
                color = color,
            ),
            orderedAt = orderedAt?.let { Instant.ofEpochMilli(it.toLong()) },
        )
    }

    fun updateShopsData(
        currentData: ShopsData,
        shop: Shop,
        event: ShopEvent,
    ): ShopsData {
        // viewCount treats shops as holding both kinds, so the ordered ones are subtracted: 12
        // shops with 4 ordered gives 8 views.
        val orderCount = currentData.orderedShops?.count() ?: 0
        val viewCount = (currentData.shops?.count() ?: 0) - orderCount
        // The index is kept so that an existing record can be replaced where it sits in the list.
        val currentShopData = currentData.shops?.withIndex()?.find { it.value.id == shop.id }
        val updatedShopData = shop.asShopData(
            event,
            currentShopData?.value,
            highestViewedAtPriority = currentData.highestViewedAtPriority,
        )

        val updatedShops = (currentData.shops ?: emptyList()).toMutableList()
        if (currentShopData != null) {
            // Shop already exists, update it
            updatedShops[currentShopData.index] = updatedShopData
        } else if (
            updatedShopData.orderedAt == null && viewCount < MAX_NON_ORDERED_SAVED_SHOPS || // We are viewing a shop (so it has no ordered date), but we haven't hit the view limit
            updatedShopData.orderedAt != null && orderCount < MAX_ORDERED_SAVED_SHOPS // We are ordering a shop (so it has an ordered date), but we haven't hit the order limit
        ) {
            // Shop doesn't exist, add it
            updatedShops.add(updatedShopData)
        } else if (updatedShopData.orderedAt != null) {
            // Shop doesn't exist and the order limit is hit, so replace the last ordered shop
            currentData.shops?.withIndex()?.find { shopData -> shopData.value.id == currentData.orderedShops?.lastOrNull()?.id }
                ?.let {
                    // If no stored shop matches, updatedShops stays as it was and the new shop is
                    // not saved.
                    updatedShops[it.index] = updatedShopData
                }
        } else {
            // Shop doesn't exist and the view limit is hit, so replace the last viewed shop
            currentData.shops?.withIndex()?.find { shopData -> shopData.value.id == currentData.viewedShops?.lastOrNull()?.id }
                ?.let {
                    updatedShops[it.index] = updatedShopData
                }
        }

        // The highest priority only grows. With 5 stored, a view that assigns 6 raises it to 6,
        // while an Ordered event with no earlier priority leaves it at 5.
        return ShopsData(
            shops = updatedShops,
            highestViewedAtPriority =
            updatedShopData.viewedAtPriority?.coerceAtLeast(currentData.highestViewedAtPriority)
                ?: currentData.highestViewedAtPriority,
        )
    }

    fun updateShopsData(
        currentData: ShopsData,
        ordersByShop: Map<Int, OrderedShop>,
    ): ShopsData {
        // With nothing to apply and nothing stored, this returns an empty snapshot instead of
        // currentData.
        if (ordersByShop.isEmpty() && currentData.shops == null) {
            return ShopsData.empty()
        }
        var updatedShopsData = currentData
        // Only the newest MAX_ORDERED_SAVED_SHOPS orders are applied, newest first, and each call
        // builds on the snapshot from the call before.
        ordersByShop.values.sortedByDescending { it.orderedAt }.take(MAX_ORDERED_SAVED_SHOPS).forEach { (shop, orderedAt) ->
            updatedShopsData = updateShopsData(
                currentData = updatedShopsData,
                shop,
                ShopEvent.Ordered(orderedAt),
            )
        }
        return updatedShopsData
    }

    /**
     * Refreshes only the name, logo and color of a stored shop and keeps orderedAt and
     * viewedAtPriority. A null shops list or an unknown id returns currentData unchanged.
     */
    fun updateShopsData(currentData: ShopsData, shop: Shop.Details): ShopsData {
        val currentShops = currentData.shops ?: return currentData
        val currentShopData = currentShops.withIndex().find { it.value.id == shop.id } ?: return currentData
        val updatedShopData = currentShopData.value.copy(name = shop.name, logo = shop.logo, color = shop.color)
        val updatedShops = currentShops.toMutableList()
        updatedShops[currentShopData.index] = updatedShopData
        return currentData.copy(shops = updatedShops)
    }

    /**
     * IdOnly shops have no display details, so these come from the previous record, or are null
     * for a shop not stored before.
     */
    private fun Shop.asShopData(
        event: ShopEvent,
        previousData: ShopData?,
        highestViewedAtPriority: Long,
    ): ShopData = ShopData(
        id = id,
        name = when (this) {
            is Shop.Details -> name
            is Shop.IdOnly -> previousData?.name
        },
        logo = when (this) {
            is Shop.Details -> logo
            is Shop.IdOnly -> previousData?.logo
        },
        color = when (this) {
            is Shop.Details -> color
            is Shop.IdOnly -> previousData?.color
        },
        orderedAt = when (event) {
            is ShopEvent.Ordered -> event.orderedAt.toEpochMilli()
            // A view never clears an earlier order time.
            ShopEvent.Viewed -> previousData?.orderedAt
        },
        viewedAtPriority = when (event) {
            is ShopEvent.Ordered -> previousData?.viewedAtPriority
            // A shop that already holds the top priority keeps it, so repeat views don't raise the
            // counter. Any other shop gets highest + 1, e.g. 7 when the highest is 6. With no
            // previous record the comparison is false, so the shop also gets highest + 1.
            ShopEvent.Viewed -> if (previousData?.viewedAtPriority == highestViewedAtPriority) {
                previousData.viewedAtPriority
            } else {
                highestViewedAtPriority + 1
            }
        },
    )
}

/*
 * Keeps items for one shop only: each save replaces the entry, so get for any other shop returns
 * null.
 */
package com.torrovik.feature.reorderingv2.data.repository

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

class InMemoryRecentOrderedItemsCache : RecentOrderedItemsCache {

    /**
     * Shop and items swap together as one volatile Entry, so a reader never mixes two saves.
     */
    @Volatile
    private var entry: Entry? = null

    override fun get(shopUuid: ShopUuid): List<RecentOrderedItem>? =
        entry?.takeIf { it.shopUuid == shopUuid }?.items

    override fun save(shopUuid: ShopUuid, items: List<RecentOrderedItem>) {
        entry = Entry(shopUuid = shopUuid, items = items)
    }

    private data class Entry(
        val shopUuid: ShopUuid,
        val items: List<RecentOrderedItem>
    )
}

/*
 * Per-shop store of recent ordered items; get may return null, which the in-memory implementation
 * uses for an unknown shop.
 */
package com.torrovik.feature.reorderingv2.data.repository

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

interface RecentOrderedItemsCache {

    fun get(shopUuid: ShopUuid): List<RecentOrderedItem>?

    fun save(shopUuid: ShopUuid, items: List<RecentOrderedItem>)
}

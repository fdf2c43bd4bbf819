package com.torrovik.feature.shopmenuv2.domain.repository

import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    /**
     * Emits Loading, Loaded or Failed states for the given shop's menu.
     */
    fun menu(shopUuid: ShopUuid): Flow<MenuLoadState>
    fun refresh()
    /**
     * Fetches the items recommended for the given items of a shop.
     */
    suspend fun recommendations(shopUuid: ShopUuid, itemIds: List<ItemId>): List<Item>
}

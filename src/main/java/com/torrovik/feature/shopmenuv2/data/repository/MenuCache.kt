package com.torrovik.feature.shopmenuv2.data.repository

import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import kotlinx.coroutines.flow.Flow

/**
 * Cache for the shop menu. Observing returns a [Flow] that emits the cached menu for the
 * requested shop, or `null` when none is cached for it.
 */
interface MenuCache {
    /** Observes the cached menu for [shopUuid]; emits null when it is not present. */
    fun observe(shopUuid: ShopUuid): Flow<MenuContent?>

    /** Stores [menu]. Replaces any previously cached value. */
    suspend fun save(menu: MenuContent)
}

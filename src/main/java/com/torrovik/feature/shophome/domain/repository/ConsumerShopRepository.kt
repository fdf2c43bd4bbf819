/*
 * Contract for holding a consumer's shops as a nullable snapshot flow; implementations add, update
 * and clear, while the default members only read `shops`.
 */
package com.torrovik.feature.shophome.domain.repository

import com.torrovik.core.domain.models.shop.OrderedShop
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.model.ConsumerShops
import com.torrovik.feature.shophome.domain.model.ShopEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface ConsumerShopRepository {

    val shops: Flow<ConsumerShops?>

    suspend fun addShops(ordersByShop: Map<Int, OrderedShop>)

    suspend fun addShop(shop: Shop, event: ShopEvent)

    suspend fun updateShop(shop: Shop.Details)

    /**
     * Takes only the first emission, so a null snapshot counts as no current shop.
     */
    suspend fun hasCurrentShop(): Boolean {
        return shops.first()?.let { it.currentShop != null } ?: false
    }

    /**
     * Drops null snapshots and null current shops, so collectors wait until one exists.
     */
    val currentShop: Flow<ConsumerShop>
        get() = shops.map { it?.currentShop }.filterNotNull()

    suspend fun clear()
}

/*
 * Declares suspend lookups of a shop, its schedule and a delivery address by shop id, plus a
 * current-shop StateFlow with save and clear calls.
 */
package com.torrovik.feature.shop.domain

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopInfo
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import kotlinx.coroutines.flow.StateFlow

interface ShopRepository {
    val currentShopDataFlow: StateFlow<FullShopData?>
    suspend fun getShop(shopId: Int): ShopInfo
    suspend fun getSchedule(shopId: Int): Schedule
    /**
     * Coordinates and zipcode are optional, defaulting to null; the result may be null.
     */
    suspend fun getDelivery(
        shopId: Int,
        location: String,
        latitude: Double? = null,
        longitude: Double? = null,
        zipcode: String? = null,
    ): DeliveryAddress?
    suspend fun saveCurrentShop(shop: FullShopData)
    fun clear()
}

package com.torrovik.shared.orders.domain.repository

import com.torrovik.core.domain.models.shop.OrderedShop
import kotlinx.coroutines.flow.Flow

interface OrderedShopRepository {
   val ordersByShop: Flow<Map<Int, OrderedShop>?>

    /**
     * Repository for storing all shop that user ordered from.
     */
    fun getLastOrderShop(): OrderedShop?
}

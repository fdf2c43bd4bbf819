package com.torrovik.shared.cart.domain.repository

import kotlinx.coroutines.flow.Flow

interface CartShopRepository {
    /**
     * Repository for storing id of Shop which attached to current Order
     */
    fun getCartShop(): Flow<Int>
}

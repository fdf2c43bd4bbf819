package com.torrovik.shared.cart.domain.repository

import com.torrovik.core.domain.models.shop.Shop
import kotlinx.coroutines.flow.Flow

interface CartShopRepository {
    /**
     * Details of the Shop attached to the current Order, or null while there is none
     */
    val cartShop: Flow<Shop.Details?>
}

/*
 * Pairs a nullable shop and cart, as returned by loadCartData.
 */
package com.torrovik.repositories.cart

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.shop.Shop

data class CartStorageDataModel(
    val shop: Shop?,
    val cart: Cart?
)

/*
 * Identifies the cart's shop by number, uuid and name. toCartShop fills a missing uuid or name
 * with an empty string.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

data class CartShop(
    val id: Int,
    val uuid: ShopUuid,
    val name: String,
)

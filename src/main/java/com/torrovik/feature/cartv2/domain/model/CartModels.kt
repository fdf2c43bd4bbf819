package com.torrovik.feature.cartv2.domain.model

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

/**
 * A null shop name or uuid becomes an empty string, and the uuid is wrapped as ShopUuid.
 */
fun Shop.Details.toCartShop(): CartShop = CartShop(
    id = this.id,
    uuid = ShopUuid(this.uuid.orEmpty()),
    name = this.name.orEmpty(),
)

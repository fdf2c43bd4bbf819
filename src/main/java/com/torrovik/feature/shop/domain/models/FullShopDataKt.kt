@file:JvmName("FullShopDataKt")

package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.orNullIfUnset
import com.torrovik.core.domain.models.shop.Shop as CoreShop

/**
 * Arguments are positional, so their order must match the CoreShop.Details constructor.
 */
val FullShopData.coreShop: CoreShop.Details
    get() = CoreShop.Details(
        this.shop.id,
        this.shop.uuid,
        this.shop.name,
        this.shop.logoUrl,
        this.shop.color,
        this.address.location.orNullIfUnset(),
        this.address.address,
        this.address.city,
        this.address.state,
        this.address.zipcode,
    )

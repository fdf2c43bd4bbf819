/*
 * Maps full shop data to core shop details from the shop's id, name, logo URL and color.
 */
@file:JvmName("FullShopDataKt")

package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.shop.Shop as CoreShop

val FullShopData.coreShop: CoreShop.Details
    get() = CoreShop.Details(
        this.shop.id,
        this.shop.name,
        this.shop.logoUrl,
        this.shop.color,
    )

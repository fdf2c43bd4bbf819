package com.torrovik.feature.launchers

import android.content.Context
import com.torrovik.core.domain.models.shop.Shop

interface ShopMenuLauncher {
    /**
     * categoryId, parentActivityName and intentFlags all default to null, so only context and shop
     * are required.
     */
    fun launch(
        context: Context,
        shop: Shop,
        categoryId: Int? = null,
        parentActivityName: String? = null,
        intentFlags: Int? = null,
    )

    /**
     * Opens the shop known only by its id, as launch does with [Shop.IdOnly].
     */
    fun launch(
        context: Context,
        shopId: Int,
        parentActivityName: String? = null,
        intentFlags: Int? = null,
    ) = launch(context, Shop.IdOnly(shopId), null, parentActivityName, intentFlags)
}

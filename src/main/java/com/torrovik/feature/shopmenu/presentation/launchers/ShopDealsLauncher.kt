/*
 * Contract for opening the list of a shop's deals.
 */
package com.torrovik.feature.shopmenu.presentation.launchers

import android.content.Context
import com.torrovik.feature.shop.domain.models.FullShopData

interface ShopDealsLauncher {
    fun launch(
        context: Context,
        fullShopData: FullShopData,
    )
}

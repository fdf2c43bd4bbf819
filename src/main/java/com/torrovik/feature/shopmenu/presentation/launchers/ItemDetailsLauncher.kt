/*
 * Contract for opening the details of one menu product, given the shop data, the name of the
 * parent activity and the analytics location.
 */
package com.torrovik.feature.shopmenu.presentation.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.domain.models.menu.Product

interface ItemDetailsLauncher {
    fun launch(
        context: Context,
        fullShopData: FullShopData,
        product: Product,
        parentActivityName: String,
        location: ApplicationLocation,
    )
}

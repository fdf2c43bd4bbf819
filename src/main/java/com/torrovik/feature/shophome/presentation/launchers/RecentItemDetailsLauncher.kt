package com.torrovik.feature.shophome.presentation.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.remote.models.order.OrderItem

/**
 * Launches the recent-ordered-item details screen.
 */
interface RecentItemDetailsLauncher {

    /**
     * Launches the details screen for the given recent reorder item.
     */
    fun launch(
        context: Context,
        item: RecentReorderItem,
        location: ApplicationLocation,
    )

    /**
     * Launches the details screen for the given coupon, shop and menu.
     */
    fun launch(
        context: Context,
        coupon: Coupon,
        fullShopData: FullShopData,
        menu: Menu,
        selectedItems: List<OrderItem>?,
    )
}

/*
 * Provides three entries into the shop home activity. These are the default intent, a first-launch
 * intent that selects the My Orders navigation item, and an order intent that carries the order
 * UUID. Each one starts a new activity from the given context.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.widget.NavigationItemType

class HomeLauncherImpl : HomeLauncher {
    override fun launch(context: Context) {
        context.startActivity(ShopHomeActivity.createIntent(context))
    }

    override fun launchOrders(context: Context) {
        context.startActivity(
            ShopHomeActivity.createFirstLaunchIntent(
                context,
                NavigationItemType.MY_ORDERS,
            ),
        )
    }

    override fun launchOrderDetails(context: Context, orderUuid: String) {
        context.startActivity(ShopHomeActivity.createOrderIntent(context, orderUuid))
    }
}

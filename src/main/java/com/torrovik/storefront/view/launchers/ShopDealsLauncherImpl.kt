/*
 * Converts the feature-module shop data into the legacy shop model through LegacyScreenMappers and
 * starts the shop deals screen with it. Nothing else is passed to that screen's intent.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher
import com.torrovik.storefront.view.ShopDealsActivity
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers

class ShopDealsLauncherImpl : ShopDealsLauncher {
    override fun launch(context: Context, fullShopData: FullShopData) {
        context.startActivity(
            ShopDealsActivity.newIntent(
                context,
                with(LegacyScreenMappers) { fullShopData.toLegacyShop() }
            )
        )
    }
}

/*
 * Opens the About Us screen for a shop by mapping the current shop model to the legacy types the
 * activity expects, then starting it.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.presentation.launchers.AboutUsLauncher
import com.torrovik.storefront.view.AboutUsV2Activity
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers

internal class AboutUsLauncherImpl : AboutUsLauncher {

    override fun launch(
        context: Context,
        fullShopData: FullShopData,
        bannerText: String?
    ) {
        // Brings the mapper extension functions into scope.
        with(LegacyScreenMappers) {
            // Null when the shop has no delivery address, which then also clears the legacy shop's
            // address in the copy below.
            val deliveryAddress = fullShopData.deliveryAddress?.toLegacyDeliveryAddress()
            val intent = AboutUsV2Activity.newIntent(
                context,
                // The legacy shop carries the same delivery address that is handed to the screen
                fullShopData.toLegacyShop().copy(deliveryAddressInfo = deliveryAddress),
                deliveryAddress,
                bannerText
            )

            context.startActivity(intent)
        }
    }
}

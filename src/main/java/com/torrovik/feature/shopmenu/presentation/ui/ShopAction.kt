/*
 * Actions on the shop screen: open a product's details along with the full shop data, or open
 * internet settings.
 */
package com.torrovik.feature.shopmenu.presentation.ui

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.domain.models.menu.Product

sealed class ShopAction {
    data class OpenItemDetails(
        val shopData: FullShopData,
        val product: Product
    ) : ShopAction()

    data object OpenInternetSettingsClicked : ShopAction()
}

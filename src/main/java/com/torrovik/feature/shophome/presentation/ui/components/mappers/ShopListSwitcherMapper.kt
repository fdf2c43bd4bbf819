/*
 * Builds the shop switcher's picker rows from a ConsumerShops snapshot. Viewed shops and then
 * ordered shops are merged, de-duplicated by shop id and capped at MAX_DISPLAYED_SHOPS. If the
 * last ordered shop fell out, it is forced into the final slot. A row is selected when it matches
 * the current shop, and the result is empty when there is no current shop.
 */
package com.torrovik.feature.shophome.presentation.ui.components.mappers

import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.model.ConsumerShops
import com.torrovik.feature.shophome.presentation.ui.components.ShopInfoPicker

internal object ShopListSwitcherMapper {

    const val MAX_DISPLAYED_SHOPS = 5

    fun mapShopInfoPickerList(shops: ConsumerShops): List<ShopInfoPicker> {
        val currentShop = shops.currentShop ?: return emptyList()
        val lastOrderedShop = shops.lastOrderedShop

        val shopInfoPickerList = mutableListOf<ConsumerShop>()
        shopInfoPickerList.addAll(shops.viewedShops)
        shopInfoPickerList.addAll(shops.orderedShops)

        // distinctBy keeps the first occurrence, so viewed shops win over ordered ones. For
        // example, 4 viewed and 3 ordered shops with one overlap give 6 distinct shops, and only
        // the first 5 are kept.
        val distinctShops =
            shopInfoPickerList.distinctBy { shopDetails -> shopDetails.shop.id }
                .take(MAX_DISPLAYED_SHOPS)
                .toMutableList()

        // Keep the last ordered shop visible by replacing the last entry when it was cut off
        if (lastOrderedShop != null) {
            val isShopIncluded = distinctShops.any { it.shop.id == lastOrderedShop.shop.id }

            if (!isShopIncluded) {
                distinctShops[distinctShops.lastIndex] = lastOrderedShop
            }
        }

        // The lambda destructures the first component of each ConsumerShop, and a null name
        // becomes an empty string.
        return distinctShops.map { (details) ->
            ShopInfoPicker(
                id = details.id,
                name = details.name.orEmpty(),
                logo = details.logo,
                isSelected = currentShop.shop.id == details.id,
            )
        }
    }
}

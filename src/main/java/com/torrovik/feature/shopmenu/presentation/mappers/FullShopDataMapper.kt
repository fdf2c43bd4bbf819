package com.torrovik.feature.shopmenu.presentation.mappers

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.presentation.models.MenuSearchingGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import java.util.Calendar

class FullShopDataMapper {
    fun createUiState(
        fullShopData: FullShopData,
        menu: Menu,
        currentShippingType: ShippingType,
        resources: Resources,
    ): ShopMenuUIState.Success =
        with(MenuDataMapper) {
            // One Calendar instance is shared, so every category is checked against the same
            // moment.
            val menuModels = prepareMenuData(menu.categories, Calendar.getInstance(), currentShippingType, resources)
            // Categories not available right now start out collapsed.
            ShopMenuUIState.Success(
                menuSearchingGroupUI = prepareSearchingGroup(menuModels.getCategoryNames()),
                menuListItems = menuModels,
                collapsedMenuItemsIndices = prepareCollapsedMenuItemsIndices(menuModels),
            )
        }

    fun createShopStatusData(fullShopData: FullShopData) =
        ShopStatusData(
            isOpenForDelivery = fullShopData.deliveryDetails.openForDelivery,
            isPausedForDelivery = fullShopData.deliveryDetails.pausedForDelivery,
            isOpenForPickup = fullShopData.pickupDetails.openForPickup,
            isPausedForPickup = fullShopData.pickupDetails.pausedForPickup,
            doesScheduledOrders = fullShopData.shop.doesScheduledOrders,
            doesDelivery = fullShopData.deliveryDetails.doesDelivery,
            deliversTo = fullShopData.deliveryAddress?.deliversTo ?: false,
            doesPickup = fullShopData.pickupDetails.doesPickup,
            address = fullShopData.address.location,
        )

    private fun prepareSearchingGroup(categoriesNames: List<String>) =
        MenuSearchingGroupUI(
            menuCategories = MenuDataMapper.prepareSegmentedCategoriesList(categories = categoriesNames),
        )
}

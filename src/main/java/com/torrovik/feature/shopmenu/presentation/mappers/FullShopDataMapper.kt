/*
 * Turns loaded shop data and its menu into the single success state that the shop menu screen
 * renders. createUiState builds the menu rows first through MenuDataMapper and then derives the
 * category search bar and the collapsed category indices from those rows. The header card uses the
 * shipping type from shopStatus when one is given, while the menu rows always use
 * currentShippingType. createShopStatusData is separate and copies the open, paused and shipping
 * flags into a ShopStatusData.
 */
package com.torrovik.feature.shopmenu.presentation.mappers

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.presentation.mappers.mapDeliveryFees
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopDealsUI
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shopmenu.presentation.models.ShopImageGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopSharingData
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.presentation.models.MenuSearchingGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import java.util.Calendar

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class FullShopDataMapper {
    /**
     * shopStatus is optional. When it is null, the header card falls back to currentShippingType.
     */
    fun createUiState(
        fullShopData: FullShopData,
        menu: Menu,
        currentShippingType: ShippingType,
        resources: Resources,
        shopStatus: ShopStatus? = null,
    ): ShopMenuUIState.Success =
        with(MenuDataMapper) {
            // The menu is evaluated against the device clock at the moment of the call, so which
            // categories count as available now depends on when the state is built.
            val menuModels = prepareMenuData(menu.categories, Calendar.getInstance(), currentShippingType, resources)
            // Sharing is turned off when storefrontPath is empty. Deals come from the coupon
            // count, so 1 coupon gives the singular string, 3 give the plural, and 0 gives the
            // plural string with isEnabled false.
            ShopMenuUIState.Success(
                shopSharingData = ShopSharingData(
                    id = fullShopData.id,
                    name = fullShopData.shop.name,
                    url = fullShopData.details.storefrontPath,
                    isEnabled = fullShopData.details.storefrontPath.isNotEmpty(),
                ),
                shopImageGroup = ShopImageGroupUI(imageUrls = fullShopData.shop.photos),
                shopDetailsCard = prepareShopDetailsCard(
                    fullShopData,
                    shopStatus?.selectedShippingType ?: currentShippingType,
                    resources,
                ),
                shopDeals = fullShopData.shop.coupons.size.let { dealsNumber ->
                    ShopDealsUI(
                        shopId = fullShopData.id,
                        dealsNumber = dealsNumber,
                        selectedDealName = null,
                        isEnabled = dealsNumber > 0,
                        dealsStringRes = if (dealsNumber == 1) R.string.deal_available else R.string.deals_available,
                    )
                },
                menuSearchingGroupUI = prepareSearchingGroup(menuModels.getCategoryNames()),
                menuListItems = menuModels,
                collapsedMenuItemsIndices = prepareCollapsedMenuItemsIndices(menuModels),
                cartButtonSpacerPx = resources.getDimension(R.dimen.cart_cta_menu_padding),
            )
        }

    /**
     * The menu header card: time estimate and minimum spend as terms, delivery price and discount
     * as deals, and whether the shop takes orders now, for the given shipping type.
     */
    private fun prepareShopDetailsCard(
        fullShopData: FullShopData,
        shippingType: ShippingType,
        resources: Resources,
    ): ShopDetailsCardUI {
        // If the formatted estimate is null it becomes an empty string, so the first term is still
        // present but blank.
        val estimate = when (shippingType) {
            ShippingType.DELIVERY -> fullShopData.deliveryEstimateFormatted(resources)
            ShippingType.PICKUP -> fullShopData.pickupEstimateFormatted(resources)
        }.orEmpty()
        // For delivery, the minimum order falls back to the pickup minimum when the shop has no
        // delivery address.
        val minimumOrder = when (shippingType) {
            ShippingType.DELIVERY -> fullShopData.deliveryAddress?.minimumOrder ?: fullShopData.pickupDetails.minPickupOrder
            ShippingType.PICKUP -> fullShopData.pickupDetails.minPickupOrder
        }
        // The comparison uses signum, so any zero value, whatever its scale (for example 0.00),
        // shows the no-minimum text.
        val minimumSpend = if (minimumOrder.signum() == 0) {
            resources.getString(R.string.shop_details_order_no_min)
        } else {
            resources.getString(R.string.shop_details_order_min, minimumOrder.toScaledString(shouldStripTrailingZeros = true))
        }
        // deliveryPrice is set by whichever fee callback mapDeliveryFees calls. It stays null for
        // pickup, and in that case listOfNotNull leaves it out of deals.
        var deliveryPrice: String? = null
        if (shippingType == ShippingType.DELIVERY) {
            fullShopData.mapDeliveryFees(
                flatFee = { deliveryPrice = resources.getString(R.string.shop_details_delivery_fee_price, it.toScaledString()) },
                percentFee = { deliveryPrice = resources.getString(R.string.shop_details_delivery_fee_percent, it.toScaledString()) },
                freeDelivery = { deliveryPrice = resources.getString(R.string.shop_details_free_delivery) },
            )
        }
        // A discount that is missing or exactly zero adds no deal entry.
        val discount = fullShopData.paymentDetails.discountPercent
            ?.takeIf { it.signum() != 0 }
            ?.let { resources.getString(R.string.shop_details_discount_percent, it.toScaledString()) }
        // The open flag follows the shipping type, so a shop open for pickup but closed for
        // delivery shows as closed in delivery mode.
        val isOpen = when (shippingType) {
            ShippingType.DELIVERY -> fullShopData.deliveryDetails.openForDelivery
            ShippingType.PICKUP -> fullShopData.pickupDetails.openForPickup
        }
        // Being open takes priority. A closed shop that takes scheduled orders shows schedule now,
        // and only a closed shop without scheduled orders shows closed.
        val openState = when {
            isOpen -> R.string.shop_details_open
            fullShopData.shop.doesScheduledOrders -> R.string.shop_details_schedule_now
            else -> R.string.shop_details_closed
        }
        return ShopDetailsCardUI(
            shopId = fullShopData.id,
            shopName = fullShopData.shop.name,
            isNewOnSlice = !fullShopData.shop.shouldDisplayRating,
            rating = fullShopData.shop.rating?.let {
                // The rating is formatted to one decimal place with the rating count. When the
                // shop has no rating, the field is null.
                resources.getString(R.string.shop_details_rating, it.toScaledString(1), fullShopData.shop.ratingCount)
            },
            terms = listOf(ShopDetailsCardUI.Term(estimate), ShopDetailsCardUI.Term(minimumSpend)),
            deals = listOfNotNull(deliveryPrice, discount),
            extraInfo = listOf(ShopDetailsCardUI.Info(resources.getString(openState))),
            state = fullShopData.address.state,
            phoneNumber = fullShopData.details.phone,
        )
    }

    /**
     * deliversTo defaults to false when there is no delivery address.
     */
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

    /**
     * The search bar segments follow the category order of the menu rows. With no preselected
     * title, the first segment starts checked.
     */
    private fun prepareSearchingGroup(categoriesNames: List<String>) =
        MenuSearchingGroupUI(
            menuCategories = MenuDataMapper.prepareSegmentedCategoriesList(categories = categoriesNames),
        )
}

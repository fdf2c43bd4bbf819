/*
 * Lists each choice the order-interruption sheet can report back; the object cases carry no data,
 * and the others carry the shop, shipping type or date-picker data that the handler needs.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.models.OrderDatePickerData

sealed class OrderInterruptionAction {
    data object SeeMoreShops: OrderInterruptionAction()
    data object Close: OrderInterruptionAction()
    data class SwitchShippingType(val shippingType: ShippingType): OrderInterruptionAction()
    data class BrowseMenu(val shop: Shop): OrderInterruptionAction()
    data class ScheduleOrder(val datePickerData: OrderDatePickerData) : OrderInterruptionAction()
    data class ClickedShopCard(val shop: ShopCardUiModel): OrderInterruptionAction()
}

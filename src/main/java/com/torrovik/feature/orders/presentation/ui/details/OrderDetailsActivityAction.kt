/*
 * Lists the navigation and system requests the order details screen can emit in this branch of its
 * observable action hierarchy, such as closing, opening the cart, calling, texting, chatting or
 * showing a map, each carrying only the data its target needs.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.remote.models.user.User

sealed class OrderDetailsActivityAction : OrderDetailsObservableAction() {
    object None : OrderDetailsActivityAction()
    object Close : OrderDetailsActivityAction()
    data class ViewShopMenu(val shop: Shop) : OrderDetailsActivityAction()
    object OpenCart : OrderDetailsActivityAction()
    data class ViewTextUs(val phoneNumber: String) : OrderDetailsActivityAction()
    data class ViewCallUs(val phoneNumber: String) : OrderDetailsActivityAction()
    data class ViewChatWithUs(val user: User?) : OrderDetailsActivityAction()
    data class ViewMap(val lat: Double, val lng: Double, val title: String) : OrderDetailsActivityAction()
    object OpenSystemNotificationSettings : OrderDetailsActivityAction()
    object NavigateToOrders : OrderDetailsActivityAction()
}

/*
 * Sealed set of events the orders screen can send; the order-carrying actions hold the affected
 * Order, and OnOrderFullyVisible also carries whether that order became fully visible or stopped
 * being so.
 */
package com.torrovik.feature.orders.presentation.ui

import com.torrovik.feature.orders.presentation.ui.model.Order

sealed class OrdersScreenAction {
    object ReloadData : OrdersScreenAction()
    object OnEmptyScreenButtonClick : OrdersScreenAction()
    class OnViewOrderClicked(val order: Order) : OrdersScreenAction()
    class OnReorderClicked(val order: Order) : OrdersScreenAction()
    object OnOrdersScreenViewed : OrdersScreenAction()
    object OpenSystemNotificationSettings : OrdersScreenAction()
    class OnOrderFullyVisible(val order: Order, val visible: Boolean) : OrdersScreenAction()
}

package com.torrovik.feature.orders.presentation.ui

/**
 * The variants of the orders screen; nothing else is modelled here.
 */
enum class OrdersScreenType {
    AllOrdersHistory,
    ShopFirstBottomBar,
    LegacyBottomBar
}

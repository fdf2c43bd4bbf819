/*
 * Models the two call actions from order details and maps each to a fixed analytics name.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface CallShopAction {
    data class Call(val phoneNumber: String) : CallShopAction
    data object Support : CallShopAction

    fun toAnalyticsName(): String = when (this) {
        is Call -> "called_shop"
        is Support -> "contacted_support"
    }
}

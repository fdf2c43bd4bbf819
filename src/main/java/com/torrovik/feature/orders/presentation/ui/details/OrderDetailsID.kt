/*
 * Identifies an order either by a numeric id or by a string uuid.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface OrderDetailsID {
    data class Regular(val id: Long) : OrderDetailsID
    data class WebToApp(val uuid: String) : OrderDetailsID
}

/*
 * The two answers to whether an order arrived, each mapped to an analytics label.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface OrderReceivedAction {
    data object Received : OrderReceivedAction
    data object NotReceived : OrderReceivedAction

    fun toAnalyticsName(): String = when (this) {
        Received -> "yes"
        NotReceived -> "no"
    }
}

/*
 * Models whether delivery confirmation is hidden or shown, and maps each state to an analytics
 * name.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface ConfirmOrderDeliveryState {

    data object Hidden : ConfirmOrderDeliveryState

    data object Shown : ConfirmOrderDeliveryState

    fun toAnalyticsName(): String = when (this) {
        is Hidden -> "not_shown"
        is Shown -> "enabled"
    }
}

package com.torrovik.feature.orders.presentation.ui.model

import androidx.compose.ui.text.AnnotatedString
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.progressindicators.OrderStages
import com.torrovik.components.library.progressindicators.OrderTrackingSteps

/**
 * One card of the orders list: an active (in progress or scheduled) order with its tracking, or a
 * past order that may be reordered.
 */
sealed class Order {
    abstract val id: Long
    abstract val shopName: String?

    data class Active(
        override val id: Long,
        override val shopName: String?,
        val uuid: String?,
        val shopLogo: String?,
        val statusTitle: String,
        val eta: AnnotatedString?,
        val trackingSteps: OrderTrackingSteps,
        val stages: OrderStages?,
        val isFromWebToApp: Boolean,
    ) : Order()

    data class Past(
        override val id: Long,
        override val shopName: String?,
        val shopLogo: String?,
        val summary: String,
        val reorderButtonState: ButtonState,
        val filterOrdersByShop: Boolean,
        val datePurchased: String,
    ) : Order()
}

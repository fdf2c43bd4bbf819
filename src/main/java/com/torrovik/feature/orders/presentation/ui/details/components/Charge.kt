/*
 * Describes one displayed charge line with a preformatted price. A null infoAction means no info
 * action is attached.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction

data class Charge(
    val name: String,
    val price: String,
    val status: ChargeStatus,
    val infoAction: OrderDetailsAction?,
)

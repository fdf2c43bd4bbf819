/*
 * Immutable UI state for the order interruption screen, combining shop identity, chosen shipping
 * type and the computed interruption variant.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.order.ShippingType

data class OrderInterruptionState(
    val shopId: Int,
    val shopLogo: String?,
    val shopTimeZone: String,
    val type: OrderInterruptionStateType,
    val selectedShippingType: ShippingType,
)

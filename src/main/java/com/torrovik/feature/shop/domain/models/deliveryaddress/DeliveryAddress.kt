/*
 * Immutable value bundling delivery availability, a minimum order amount and fee settings; the
 * flat-rate and percent fees are nullable, so either may be absent.
 */
package com.torrovik.feature.shop.domain.models.deliveryaddress

import java.math.BigDecimal

data class DeliveryAddress(
    val isAvailableForDelivery: Boolean,
    val deliversTo: Boolean,
    val minimumOrder: BigDecimal,
    val deliveryFeeFlatRate: BigDecimal?,
    val deliveryFeePercent: BigDecimal?,
    val hasFreeDelivery: Boolean,
)

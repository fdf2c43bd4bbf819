/*
 * Gathers the shop, shipping and payment choices, items, rewards, address and optional user into
 * one immutable value for submitting a cart.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import java.time.Instant

/**
 * Only customerOrigin and tipAmount have defaults; the nullable fields still need an explicit
 * argument, even if it is null.
 */
data class CartSubmitRequest(
    val shopId: ShopUuid,
    val customerOrigin: String = "marketplace",
    val anonymousId: String,
    val shippingType: ShippingType,
    val paymentMethod: OrderPaymentMethod?,
    val deliverAt: Instant?,
    val tipAmount: PriceCents = PriceCents(0),
    val promoCode: String?,
    val orderItems: List<CartOrderItem>,
    val rewardItems: List<CartRewardItem>,
    val address: Address,
    val user: User?,
)

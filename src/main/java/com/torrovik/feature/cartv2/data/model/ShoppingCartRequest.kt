/*
 * Serializable payload grouping order source, payment, shop, shipping, promo and item data; its
 * nullable fields may be left null.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

/**
 * Each list element in orderItems is encoded with OrderItemRequestSerializer rather than a
 * generated serializer.
 */
@Serializable
data class ShoppingCartRequest(
    val orderSource: String,
    val placedVia: String,
    val paymentMethod: String,
    val paymentMethodId: String?,
    val paymentOptions: PaymentOptionsRequest?,
    val shopId: String,
    val customerOrigin: String,
    val anonymousId: String,
    val shippingType: String,
    val deliverAt: String?,
    val promoCode: String?,
    val orderItems: List<@Serializable(with = OrderItemRequestSerializer::class) OrderItemRequest>,
    val deliveryInfo: DeliveryInfoRequest,
)

/*
 * Groups one shop, its address and its detail, pickup, payment and delivery settings under an id.
 */
package com.torrovik.feature.shop.domain.models

data class ShopInfo(
    val id: Int,
    val shop: Shop,
    val address: Address,
    val details: Shop.Details,
    val pickupDetails: Shop.PickupDetails,
    val paymentDetails: Shop.PaymentDetails,
    val deliveryDetails: Shop.DeliveryDetails,
)

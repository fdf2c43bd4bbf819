/*
 * Bundles a shop with its address, nested Shop detail sections and optional schedule and delivery
 * address into one immutable value.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.models.schedule.Schedule

data class FullShopData(
    val id: Int,
    val shop: com.torrovik.feature.shop.domain.models.Shop,
    val address: Address,
    val schedule: Schedule?,
    val details: com.torrovik.feature.shop.domain.models.Shop.Details,
    val pickupDetails: com.torrovik.feature.shop.domain.models.Shop.PickupDetails,
    val paymentDetails: com.torrovik.feature.shop.domain.models.Shop.PaymentDetails,
    val deliveryDetails: com.torrovik.feature.shop.domain.models.Shop.DeliveryDetails,
    val deliveryAddress: DeliveryAddress?,
)

/*
 * Bundles a shop with its menu, address, schedule and the detail sections nested in Shop, so all
 * of them can be passed around as one immutable value.
 */
package com.torrovik.feature.shopmenu.domain.models.shop

import com.torrovik.feature.shop.domain.models.Address
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shop.domain.models.schedule.Schedule

/**
 * deliveryAddress is the only nullable field, so every other part must be present to build this
 * value.
 */
data class FullShopData(
    val id: Int,
    val shop: Shop,
    val menu: Menu,
    val address: Address,
    val schedule: Schedule,
    val details: Shop.Details,
    val pickupDetails: Shop.PickupDetails,
    val paymentDetails: Shop.PaymentDetails,
    val deliveryDetails: Shop.DeliveryDetails,
    val deliveryAddress: DeliveryAddress?
)

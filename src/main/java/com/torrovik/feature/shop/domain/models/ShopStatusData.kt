/*
 * Holds a shop's delivery and pickup availability flags and address location, flattened from a
 * FullShopData so callers read one object instead of its nested details.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.Location

data class ShopStatusData(
    val isOpenForDelivery: Boolean,
    val isPausedForDelivery: Boolean,
    val isOpenForPickup: Boolean,
    val isPausedForPickup: Boolean,
    val doesScheduledOrders: Boolean,
    val doesDelivery: Boolean?,
    val deliversTo: Boolean,
    val doesPickup: Boolean?,
    val address: Location?
) {
    companion object {
        /**
         * Copies each flag from the nested delivery, pickup and shop details; when deliveryAddress
         * is null, deliversTo falls back to false, while doesDelivery and doesPickup stay
         * nullable.
         */
        fun fromFullShopData(fullShopData: FullShopData): ShopStatusData =
            ShopStatusData(
                isOpenForDelivery = fullShopData.deliveryDetails.openForDelivery,
                isPausedForDelivery = fullShopData.deliveryDetails.pausedForDelivery,
                isOpenForPickup = fullShopData.pickupDetails.openForPickup,
                isPausedForPickup = fullShopData.pickupDetails.pausedForPickup,
                doesScheduledOrders = fullShopData.shop.doesScheduledOrders,
                doesDelivery = fullShopData.deliveryDetails.doesDelivery,
                deliversTo = fullShopData.deliveryAddress?.deliversTo ?: false,
                doesPickup = fullShopData.pickupDetails.doesPickup,
                address = fullShopData.address.location
            )
    }
}

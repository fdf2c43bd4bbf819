/*
 * Builds the ShopStatusData domain model from either the feed shop or the full shop model, so
 * later code reads availability the same way whichever one it has. Missing remote values become
 * false or a null address instead of failing.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.shop.Shop

const val SHOP_EXTENSIONS_FILE_NAME = "com.torrovik.feature.shop.presentation.ShopExtensionsKt"

/**
 * Delivery and pickup count as offered whenever a next opening time exists; deliversTo is false
 * when deliveryInfo is missing.
 */
fun FeedShop.toShopStatusData(): ShopStatusData = ShopStatusData(
    isOpenForDelivery = isOpenForDelivery,
    isPausedForDelivery = isPausedForDelivery,
    isOpenForPickup = isOpenForPickup,
    isPausedForPickup = isPausedForPickup,
    doesScheduledOrders = acceptsScheduledOrders,
    doesDelivery = nextOpeningDelivery != null,
    deliversTo = deliveryInfo?.deliversToUser == true,
    doesPickup = nextOpeningPickup != null,
    address = location.let { loc ->
        val latitude = loc?.latitude
        val longitude = loc?.longitude
        if (latitude == null || longitude == null) {
            null
        } else {
            Location(latitude = latitude, longitude = longitude)
        }
    }
)

/**
 * Null pause flags become false, and deliversTo comes from the separate address info, false when
 * that is null.
 */
fun Shop.toShopStatusData(deliveryAddressInfo: DeliveryAddressInfo?): ShopStatusData = ShopStatusData(
    isOpenForDelivery = isOpenForDelivery,
    isPausedForDelivery = isPausedForDelivery ?: false,
    isOpenForPickup = isOpenForPickup,
    isPausedForPickup = isPausedForPickup ?: false,
    doesScheduledOrders = doesScheduledOrders,
    doesDelivery = doesDelivery,
    deliversTo = deliveryAddressInfo?.deliversTo == true,
    doesPickup = doesPickup,
    address = lat?.toDoubleOrNull().let { lt ->
        val lng = lng?.toDoubleOrNull()
        // Coordinates arrive as text: "55.7" and "37.6" give Location(55.7, 37.6), while a missing
        // or unparsable value gives a null address. The local lng hides the property of the same
        // name.
        if (lt == null || lng == null) {
            null
        } else {
            Location(latitude = lt, longitude = lng)
        }
    }
)

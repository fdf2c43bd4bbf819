package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.shop.Shop

/**
 * Equals the JVM class name of this file's top-level functions and must track any rename.
 */
const val SHOP_EXTENSIONS_FILE_NAME = "com.torrovik.feature.shop.presentation.ShopExtensionsKt"

/**
 * deliversToUser is false when deliveryInfo is null. location is null unless both latitude and
 * longitude are present.
 */
fun FeedShop.toShopStatusData(): ShopStatusData = ShopStatusData(
    openForDelivery = isOpenForDelivery,
    pausedForDelivery = isPausedForDelivery,
    openForPickup = isOpenForPickup,
    pausedForPickup = isPausedForPickup,
    acceptsScheduledOrders = acceptsScheduledOrders,
    hasNextOpeningDelivery = nextOpeningDelivery != null,
    deliversToUser = deliveryInfo?.deliversToUser == true,
    hasNextOpeningPickup = nextOpeningPickup != null,
    location = location.let { loc ->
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
 * Null pause flags count as not paused. Coordinates are strings, and any value that does not parse
 * gives a null location. For example, lat "40.7" with lng "" gives null.
 */
fun Shop.toShopStatusData(deliveryAddressInfo: DeliveryAddressInfo?): ShopStatusData = ShopStatusData(
    openForDelivery = isOpenForDelivery,
    pausedForDelivery = isPausedForDelivery ?: false,
    openForPickup = isOpenForPickup,
    pausedForPickup = isPausedForPickup ?: false,
    acceptsScheduledOrders = doesScheduledOrders,
    hasNextOpeningDelivery = doesDelivery,
    deliversToUser = deliveryAddressInfo?.deliversTo == true,
    hasNextOpeningPickup = doesPickup,
    location = lat?.toDoubleOrNull().let { lt ->
        val lng = lng?.toDoubleOrNull()
        if (lt == null || lng == null) {
            null
        } else {
            Location(latitude = lt, longitude = lng)
        }
    }
)

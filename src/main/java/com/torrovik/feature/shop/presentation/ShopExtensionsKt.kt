/*
 * Converts two remote shop shapes, the feed listing and the full shop, into the same
 * ShopStatusData so the status logic downstream has a single input form. Both functions pass nine
 * values positionally in the same order. The feed version reads delivery reach from the shop's own
 * delivery info. The full version takes it from a separately supplied address info.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.shop.Shop

public const val SHOP_EXTENSIONS_FILE_NAME: String = "com.torrovik.feature.shop.presentation.ShopExtensionsKt"

/**
 * The sixth and eighth arguments come from whether a next delivery or pickup opening is known.
 */
public fun FeedShop.toShopStatusData(): ShopStatusData {
    val openForDelivery = isOpenForDelivery
    val pausedForDelivery = isPausedForDelivery
    val openForPickup = isOpenForPickup
    val pausedForPickup = isPausedForPickup
    val acceptsScheduledOrders = acceptsScheduledOrders
    val hasNextOpeningDelivery = nextOpeningDelivery != null
    // Missing delivery info counts as not delivering to the user.
    val deliversToUser = deliveryInfo?.deliversToUser == true
    val hasNextOpeningPickup = nextOpeningPickup != null
    // A location is only built when both coordinates are present
    val shopLocation = location?.let { feedLocation ->
        feedLocation.latitude?.let { lat ->
            feedLocation.longitude?.let { lng -> Location(lat, lng) }
        }
    }
    return ShopStatusData(openForDelivery, pausedForDelivery, openForPickup, pausedForPickup, acceptsScheduledOrders, hasNextOpeningDelivery, deliversToUser, hasNextOpeningPickup, shopLocation)
}

/**
 * For example, lat "55.7" with lng "abc" fails to parse the longitude, so ShopStatusData receives
 * a null location.
 */
public fun Shop.toShopStatusData(deliveryAddressInfo: DeliveryAddressInfo?): ShopStatusData {
    val openForDelivery = isOpenForDelivery
    // Pause flags are nullable on this model; null is treated as not paused.
    val pausedForDelivery = isPausedForDelivery ?: false
    val openForPickup = isOpenForPickup
    val pausedForPickup = isPausedForPickup ?: false
    val acceptsScheduledOrders = doesScheduledOrders
    val hasDelivery = doesDelivery
    // A null address info means not delivering to the user.
    val deliversToUser = deliveryAddressInfo != null && deliveryAddressInfo.deliversTo
    val hasPickup = doesPickup
    // A location is only built when both coordinates parse as numbers
    val shopLocation = lat?.toDoubleOrNull()?.let { latitude ->
        lng?.toDoubleOrNull()?.let { longitude -> Location(latitude, longitude) }
    }
    return ShopStatusData(openForDelivery, pausedForDelivery, openForPickup, pausedForPickup, acceptsScheduledOrders, hasDelivery, deliversToUser, hasPickup, shopLocation)
}

/*
 * Turns map shop domain models into display data: UI models with preformatted address, ETA and
 * rating text, localized status banner strings, and map cluster items. It also tallies the shown
 * shops into analytics info for the map-screen view event. Callers pass in context the domain
 * model lacks: delivery or pickup mode, banner text, selection and Android resources.
 */
package com.torrovik.feature.map.presentation.util

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ViewedMapScreenEvent
import com.torrovik.core.util.dayAndHour12hourTimeFormat
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.map.domain.model.MapShopDomainModel
import com.torrovik.feature.map.presentation.R
import com.torrovik.feature.map.presentation.model.MapShopUI
import com.torrovik.feature.map.presentation.model.ShopClusterItem
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.feed.FeedContentType

/**
 * The ETA text follows isDelivery, and free delivery is flagged only when deliveryFee converts to
 * exactly 0.0. bannerText and isSelected are copied through, defaulting to no banner and
 * unselected.
 */
fun MapShopDomainModel.toUiModel(
    isDelivery: Boolean,
    bannerText: String? = null,
    isSelected: Boolean = false
) = MapShopUI(
    shopId = shopId,
    name = name,
    fullAddress = getFullAddress(),
    location = location,
    distanceToUser = distanceToUser,
    eta = getETALabel(isDelivery),
    hasFreeDelivery = deliveryFee.toDouble() == 0.0,
    discountPercentage = discountPercentage,
    rating = getRatingLabel(),
    heroImageUrl = heroImageUrl,
    isSelected = isSelected,
    bannerText = bannerText,
    isOpened = isOpened,
    isPaused = isPaused,
    isClosed = isClosed,
    isOpenForPickup = isOpenForPickup,
    isOpenForDelivery = isOpenForDelivery,
    color = color
)

/**
 * Joins the parts as "address, city, state zipCode", with no comma between state and zip.
 */
fun MapShopDomainModel.getFullAddress(): String {
    return "$address, $city, $state $zipCode"
}

/**
 * Example: minDelivery 20 and maxDelivery 35 with isDelivery true give "20-35 min"; otherwise the
 * pickup bounds are used.
 */
fun MapShopDomainModel.getETALabel(isDelivery: Boolean): String {
    return if (isDelivery)
        "${eta.minDelivery}-${eta.maxDelivery} min"
    else
        "${eta.minPickup}-${eta.maxPickup} min"
}

/**
 * With no ratings the label is null, so a zero-count average is never shown.
 */
fun MapShopDomainModel.getRatingLabel(): String? {
    return if (ratingInfo.count > 0) {
        ratingInfo.rating.toScaledString(1)
    } else {
        null
    }
}

/**
 * Maps the status's banner type to a localized string, and returns null when the status has no
 * banner type.
 */
fun getShopBannerText(
    resources: Resources,
    shopStatus: ShopStatus,
    shop: MapShopDomainModel,
    shippingType: ShippingType
): String? {
    return when (shopStatus.bannerType) {
        ShopBannerType.ShopIsClosed -> {
            // Only DELIVERY uses the delivery opening time; any other shipping type falls back to
            // the pickup opening.
            val openTime = if (shippingType == ShippingType.DELIVERY) {
                shop.nextOpeningDelivery
            } else {
                shop.nextOpeningPickup
            }
            // A known opening time is formatted in the shop's own time zone; without one, a
            // generic closed message is used.
            openTime?.let { time ->
                resources.getString(
                    R.string.shop_status_closed,
                    dayAndHour12hourTimeFormat(time, shop.shopTimeZone)
                )
            } ?: run {
                resources.getString(R.string.shop_status_closed_no_open_time)
            }
        }

        ShopBannerType.ScheduledShopIsClosed -> {
            resources.getString(R.string.shop_status_scheduled_closed)
        }

        ShopBannerType.DeliveryIsNotAvailable -> {
            resources.getString(R.string.shop_status_delivery_unavailable)
        }

        ShopBannerType.PickupIsNotAvailable -> {
            resources.getString(R.string.shop_status_pickup_unavailable)
        }

        ShopBannerType.DeliveryPausedCanScheduleCanSwitch -> {
            resources.getString(R.string.shop_status_delivery_paused_schedule_switch)
        }

        ShopBannerType.DeliveryPausedCanSwitch -> {
            resources.getString(R.string.shop_status_delivery_paused_switch)
        }

        ShopBannerType.PickupPausedCanScheduleCanSwitch -> {
            resources.getString(R.string.shop_status_pickup_paused_schedule_switch)
        }

        ShopBannerType.PickupPausedCanSwitch -> {
            resources.getString(R.string.shop_status_pickup_paused_switch)
        }

        ShopBannerType.PausedCanSchedule -> {
            resources.getString(R.string.shop_status_paused_schedule)
        }

        // This case and OutOfDeliveryZone share the same string.
        ShopBannerType.OutOfDeliveryZoneNoPickup -> {
            resources.getString(R.string.shop_status_out_of_delivery_zone)
        }

        ShopBannerType.OutOfDeliveryZone -> {
            resources.getString(R.string.shop_status_out_of_delivery_zone)
        }

        ShopBannerType.OutOfPickupZone -> {
            resources.getString(R.string.shop_status_out_of_pickup_zone)
        }

        ShopBannerType.DeliveryClosedCanScheduleCanSwitch -> {
            resources.getString(R.string.shop_status_delivery_closed_schedule_switch)
        }

        ShopBannerType.DeliveryClosedCanSwitch -> {
            resources.getString(R.string.shop_status_delivery_closed_switch)
        }

        ShopBannerType.PickupClosedCanScheduleCanSwitch -> {
            resources.getString(R.string.shop_status_pickup_closed_schedule_switch)
        }

        ShopBannerType.PickupClosedCanSwitch -> {
            resources.getString(R.string.shop_status_pickup_closed_switch)
        }

        null -> null
    }
}

/**
 * Each flag is checked on its own, so one shop can add to several counters. Example: three shops,
 * two opened and one paused, give openCount 2, pausedCount 1 and numberOfPreloadedShops 3.
 */
fun generateEventInfo(
    mapShopsList: List<MapShopUI>,
    selectedShop: MapShopUI?,
): ViewedMapScreenEvent.EventInfo {
    val shopIds = mutableListOf<Int>()
    var openCount = 0
    var pausedCount = 0
    var closedCount = 0
    var forPickupCount = 0
    var forDeliveryCount = 0
    mapShopsList.forEach { shop ->
        shopIds.add(shop.shopId)
        if (shop.isOpened) openCount++
        if (shop.isOpenForDelivery) forDeliveryCount++
        if (shop.isOpenForPickup) forPickupCount++
        if (shop.isPaused) pausedCount++
        if (shop.isClosed) closedCount++
    }
    // The module type is always SEARCH_BOX, and preselectedShopId is 0 when no shop is selected.
    return ViewedMapScreenEvent.EventInfo(
        moduleType = FeedContentType.SEARCH_BOX,
        numberOfPreloadedOpenedShops = openCount,
        preloadedShopIds = shopIds,
        preselectedShopId = selectedShop?.shopId ?: 0,
        numberOfPreloadedShops = mapShopsList.size,
        numberOfPreloadedPausedShops = pausedCount,
        numberOfPreloadedOpenedPickupShops = forPickupCount,
        numberOfPreloadedOpenedDeliveryShops = forDeliveryCount,
        numberOfPreloadedClosedShops = closedCount
    )
}

/**
 * Keeps list order; title and snippet both carry the shop name, and position comes from the shop's
 * location as a LatLng.
 */
internal fun List<MapShopUI>.toClusterItems(): List<ShopClusterItem> =
    map { shop ->
        ShopClusterItem(
            id = shop.shopId,
            itemPosition = shop.location.toLatLng(),
            itemTitle = shop.name,
            itemSnippet = shop.name,
            isSelected = shop.isSelected,
        )
    }

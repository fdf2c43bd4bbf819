package com.torrovik.feature.map.data.mappers

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.map.data.models.MapShop
import com.torrovik.feature.map.domain.model.EtaDomainModel
import com.torrovik.feature.map.domain.model.MapShopDomainModel
import com.torrovik.feature.map.domain.model.RatingInfoDomainModel
import com.torrovik.feature.shop.domain.models.ShopStatusData
import java.math.BigDecimal

internal fun MapShop.toDomainModel() =
    MapShopDomainModel(
        shopId = shopId,
        name = name,
        address = address,
        city = city,
        state = state,
        zipCode = zipCode,
        location = Location(
            latitude = location.latitude.toDouble(),
            longitude = location.longitude.toDouble(),
        ),
        distanceToUser = distanceToUser.toFloat(),
        deliveryFee = deliveryInfo?.feeAmount ?: BigDecimal.ZERO,
        discountPercentage = discountPercent ?: BigDecimal.ZERO,
        eta = EtaDomainModel(
            minDelivery = eta.minDelivery,
            minPickup = eta.minPickup,
            maxDelivery = eta.maxDelivery,
            maxPickup = eta.maxPickup,
        ),
        ratingInfo = RatingInfoDomainModel(
            rating = ratingInfo.value,
            count = ratingInfo.count,
        ),
        heroImageUrl = heroImageUrl,
        status = getShopStatus(),
        isOpened = isOpened,
        isPaused = isPaused,
        isClosed = isClosed,
        isOpenForDelivery = isOpenedForDelivery,
        isOpenForPickup = isOpenedForPickup,
        nextOpeningDelivery = nextOpeningDelivery,
        nextOpeningPickup = nextOpeningPickup,
        shopTimeZone = shopTimezone,
        color = uiCustomization?.color,
    )

/**
 * Raw open and paused flags pass through unchanged. Delivery or pickup counts as offered only when
 * its next-opening value is non-null, and deliversTo is false when delivery info is absent.
 */
fun MapShop.getShopStatus() = ShopStatusData(
    isOpenForDelivery = isOpenForDelivery,
    isPausedForDelivery = isPausedForDelivery,
    isOpenForPickup = isOpenForPickup,
    isPausedForPickup = isPausedForPickup,
    doesScheduledOrders = acceptsScheduledOrders,
    doesDelivery = nextOpeningDelivery != null,
    deliversTo = deliveryInfo?.deliversToUser ?: false,
    doesPickup = nextOpeningPickup != null,
    address = Location(
        latitude = location.latitude.toDouble(),
        longitude = location.longitude.toDouble()
    )
)

/**
 * Available only when open and not paused, so open=true with paused=true gives false.
 */
private val MapShop.isOpenedForDelivery: Boolean
    get() = isOpenForDelivery && !isPausedForDelivery

private val MapShop.isOpenedForPickup: Boolean
    get() = isOpenForPickup && !isPausedForPickup

private val MapShop.isOpened: Boolean
    get() = isOpenedForDelivery || isOpenedForPickup

/**
 * Paused overall only when both modes are paused, whereas isOpened needs just one mode to be
 * available.
 */
private val MapShop.isPaused: Boolean
    get() = isPausedForDelivery && isPausedForPickup

/**
 * Closed means neither mode is open and ignores pauses, so a paused shop is not closed.
 */
private val MapShop.isClosed: Boolean
    get() = !isOpenForDelivery && !isOpenForPickup

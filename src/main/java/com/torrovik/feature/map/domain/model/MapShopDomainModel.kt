/*
 * Carries one shop's map data: address, coordinates and distance to the user, fees and discount,
 * delivery and pickup estimates, rating, and opening state.
 */
package com.torrovik.feature.map.domain.model

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopStatusData
import java.math.BigDecimal
import java.util.Date

data class MapShopDomainModel(
    val shopId: Int,
    val name: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val location: Location,
    val distanceToUser: Float,

    val deliveryFee: BigDecimal,
    val discountPercentage: BigDecimal,
    val eta: EtaDomainModel,
    val ratingInfo: RatingInfoDomainModel,
    val heroImageUrl: String?,

    val status: ShopStatusData,
    val isOpened: Boolean,
    val isPaused: Boolean,
    val isClosed: Boolean,
    val isOpenForDelivery: Boolean,
    val isOpenForPickup: Boolean,
    val nextOpeningDelivery: Date?,
    val nextOpeningPickup: Date?,
    val shopTimeZone: String?,
    val color: Int?,
)

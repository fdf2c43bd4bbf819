/*
 * Gathers one shop's display, scheduling, fee and banner data into a single immutable value,
 * keeping pickup and delivery hours and details separate.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import java.math.BigDecimal

/**
 * Only logoUrl, deliveryAddress and timeZone are nullable; photos may be an empty list, and
 * shopState is a plain string.
 */
data class ShopCardInfo(
    val id: Int,
    val headerColor: BrandColor,
    val doesScheduledOrders: Boolean,
    val logoUrl: String?,
    val photos: List<String>,
    val shopName: String,
    val pickupWorkTime: WorkTime,
    val deliveryWorkTime: WorkTime,
    val deliveryAddress: DeliveryAddress?,
    val timeZone: String?,
    val serviceFee: ServiceFee,
    val pickupDetails: Shop.PickupDetails,
    val deliveryDetails: Shop.DeliveryDetails,
    val eta: Shop.ETA,
    val shopState: String,
    val discountPercentage: BigDecimal,
    val shopBannerData: ShopBanners
)

/*
 * Holds one shop as the map screen shows it: formatted ETA and rating, status flags, selection
 * state and a fractional discount (0.15 means 15%).
 */
package com.torrovik.feature.map.presentation.model

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.shop.Shop
import java.math.BigDecimal

data class MapShopUI(
    val shopId: Int,
    val name: String,
    val fullAddress: String,
    val location: Location,
    val distanceToUser: Float,
    val eta: String,
    val rating: String?,
    val hasFreeDelivery: Boolean,
    val discountPercentage: BigDecimal,
    val heroImageUrl: String?,
    val isSelected: Boolean,
    val bannerText: String?,
    val isOpened: Boolean,
    val isPaused: Boolean,
    val isClosed: Boolean,
    val isOpenForPickup: Boolean,
    val isOpenForDelivery: Boolean,
    val color: Int?
) {
    /**
     * This is a getter, so each read builds a new Shop.Details from the id, name, hero image and
     * colour.
     */
    val coreShop: Shop.Details
        get() = Shop.Details(
            shopId,
            name,
            heroImageUrl,
            color
        )
}

/*
 * Pairs a shop's details with its display fields for one escape-hatch row; the id is read from the
 * wrapped shop each time.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import com.torrovik.core.domain.models.shop.Shop

data class EscapeHatchShopRow(
    val shop: Shop.Details,
    val name: String,
    val logo: Any?,
    val distanceInMiles: Double?,
    val fullAddress: String?
) {
    val id: Int
        get() = shop.id
}

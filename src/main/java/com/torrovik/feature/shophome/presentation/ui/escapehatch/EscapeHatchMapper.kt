/*
 * Turns a ConsumerShops snapshot into the escape hatch's screen state. selectRecentShops picks up
 * to four shops other than the current one. Its result, the current shop and an optional address
 * then go into toUiState, which builds each row through the private toRow using a caller-supplied
 * distance function.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.formatAddressOrNull
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.model.ConsumerShops

object EscapeHatchMapper {

    const val MAX_RECENT_SHOPS = 4

    fun selectRecentShops(shops: ConsumerShops): List<ConsumerShop> {
        val currentShop = shops.currentShop
        val currentId = currentShop?.shop?.id
        val lastOrdered = shops.lastOrderedShop

        // Viewed shops come first, so when an id is both viewed and ordered the viewed entry is
        // kept. The current shop is dropped before deduplication and before the cut to four.
        val merged = (shops.viewedShops + shops.orderedShops)
            .filter { currentId == null || it.shop.id != currentId }
            .distinctBy { it.shop.id }
            .take(MAX_RECENT_SHOPS)
            .toMutableList()

        // The last ordered shop always gets a slot, replacing the last entry if needed
        if (lastOrdered != null && (currentId == null || lastOrdered.shop.id != currentId)) {
            // If the last ordered shop is already listed, it keeps its position. With four entries
            // and it absent, the fourth entry is swapped out, so the list never grows past four.
            val isContained = merged.any { it.shop.id == lastOrdered.shop.id }
            when {
                isContained -> Unit
                // A list with a free slot is appended to rather than overwritten.
                merged.size < MAX_RECENT_SHOPS -> merged.add(lastOrdered)
                else -> merged[merged.lastIndex] = lastOrdered
            }
        }

        return merged
    }

    fun toUiState(
        myLocationAddress: String?,
        currentShop: ConsumerShop?,
        recentShops: List<ConsumerShop>,
        distanceToUserInMiles: (Location) -> Double?,
    ): EscapeHatchUiState = EscapeHatchUiState(
        myLocationAddress = myLocationAddress,
        currentShop = currentShop?.toRow(distanceToUserInMiles),
        recentShops = recentShops.map { it.toRow(distanceToUserInMiles) },
    )

    /**
     * A missing name becomes an empty string. Distance is null when the shop has no location, and
     * in that case the lambda is never called.
     */
    private fun ConsumerShop.toRow(
        distanceToUserInMiles: (Location) -> Double?,
    ): EscapeHatchShopRow = EscapeHatchShopRow(
        shop = shop,
        name = shop.name.orEmpty(),
        logo = shop.logo,
        distanceInMiles = shop.location?.let { distanceToUserInMiles(it) },
        fullAddress = formatAddressOrNull(shop.address, shop.city, shop.state, shop.zipcode),
    )
}

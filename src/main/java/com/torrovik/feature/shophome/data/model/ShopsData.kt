/*
 * Keeps a serializable shop list and derives the newest viewed and ordered shops from it on
 * construction; the derived values are transient and not serialized.
 */
package com.torrovik.feature.shophome.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ShopsData(
    val shops: List<ShopData>?,
    val highestViewedAtPriority: Long,
) {

    @Transient
    val viewedShops = shops?.filter { it.viewedAtPriority != null }?.sortedByDescending { it.viewedAtPriority }

    @Transient
    val orderedShops = shops?.filter { it.orderedAt != null }?.sortedByDescending { it.orderedAt }

    @Transient
    val lastViewedShop = viewedShops?.firstOrNull()

    @Transient
    val lastOrderedShop = orderedShops?.firstOrNull()

    /**
     * Falls back to the latest ordered shop only when no shop has a viewedAtPriority.
     */
    @Transient
    val currentShop = lastViewedShop ?: lastOrderedShop

    /**
     * This is null, not true, when shops is null, so undefined() stays distinguishable from
     * empty().
     */
    @Transient
    val isEmpty = shops?.isEmpty()

    companion object {
        const val INITIAL_VIEWED_AT_PRIORITY = 0L

        fun empty(): ShopsData = ShopsData(emptyList(), INITIAL_VIEWED_AT_PRIORITY)

        fun undefined(): ShopsData = ShopsData(null, INITIAL_VIEWED_AT_PRIORITY)
    }
}

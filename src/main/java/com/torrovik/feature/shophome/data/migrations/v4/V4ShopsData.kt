/*
 * Serializable version-4 snapshot of the shop list and highest viewed-at priority.
 */
package com.torrovik.feature.shophome.data.migrations.v4

import kotlinx.serialization.Serializable

@Serializable
data class V4ShopsData(
    val version: Int = VERSION,
    val shops: List<V4ShopData>?,
    val highestViewedAtPriority: Long,
) {
    companion object {
        const val VERSION = 4

        /**
         * Empty starting state: shops null, priority zero, version defaulting to 4.
         */
        fun undefined() = V4ShopsData(
            shops = null,
            highestViewedAtPriority = 0L,
        )
    }
}

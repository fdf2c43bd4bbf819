/*
 * Wraps the stored shop list with its version and highest viewedAtPriority; undefined() is the
 * empty state, with null shops and priority 0.
 */
package com.torrovik.feature.shophome.data.migrations.v3

import kotlinx.serialization.Serializable

@Serializable
data class V3ShopsData(
    val version: Int = VERSION,
    val shops: List<V3ShopData>?,
    val highestViewedAtPriority: Long,
) {

    companion object {

        const val VERSION = 3

        fun undefined(): V3ShopsData = V3ShopsData(
            shops = null,
            highestViewedAtPriority = 0,
        )
    }
}

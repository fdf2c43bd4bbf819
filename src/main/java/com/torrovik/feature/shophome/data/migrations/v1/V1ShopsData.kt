/*
 * Wrapper for the stored shop list, where null shops means undefined.
 */
package com.torrovik.feature.shophome.data.migrations.v1

import kotlinx.serialization.Serializable

@Serializable
data class V1ShopsData(val shops: List<V1ShopData>?) {
    companion object {
        fun undefined() = V1ShopsData(null)
    }
}

/*
 * Serializable local snapshot of a cart: shop, order options, ordered and reward items, and a user
 * override.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartLocal(
    val version: Int = CURRENT_VERSION,
    val shop: CartLocalShop,
    val orderOptions: OrderOptionsLocal,
    val orderItems: List<CartLocalOrderItem>,
    val rewardItems: List<CartLocalRewardItem>,
    val userOverride: UserLocal
) {

    companion object {
        /**
         * Default for version, also used when stored JSON lacks that key.
         */
        private const val CURRENT_VERSION = 1
    }
}

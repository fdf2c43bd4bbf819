/*
 * Groups a cart's shop, its ordered and reward items, its order options and a User into one value.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.core.domain.models.User

data class Cart(
    val shop: CartShop,
    val orderItems: List<CartOrderItem>,
    val rewardItems: List<CartRewardItem>,
    val orderOptions: OrderOptions,
    val userOverride: User,
)

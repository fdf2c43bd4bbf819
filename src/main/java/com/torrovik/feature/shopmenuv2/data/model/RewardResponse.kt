/*
 * Serializable reward payload carrying its prices and groups of selectable subitem options.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

/**
 * Only loyaltyPoints may decode as null, and no field has a default value.
 */
@Serializable
data class RewardResponse(
    val id: Int,
    val loyaltyPoints: Int?,
    val name: String,
    val prices: List<ItemPriceResponse>,
    val subitemGroups: List<RewardSubitemGroupResponse>,
    val type: String,
)

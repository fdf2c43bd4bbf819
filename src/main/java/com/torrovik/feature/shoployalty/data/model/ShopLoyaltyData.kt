/*
 * Serializable record pairing a shop's integer id with a flag telling whether that shop uses
 * loyalty version two.
 */
package com.torrovik.feature.shoployalty.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopLoyaltyData(
    val id: Int,
    val isLoyaltyV2: Boolean
)

/*
 * Serializable holder for a list of shop loyalty records plus a terms-acceptance flag; both are
 * nullable, so callers must handle null for each.
 */
package com.torrovik.feature.shoployalty.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopsLoyaltyData(
    val shops: List<ShopLoyaltyData>?,
    val hasAcceptedV2Terms: Boolean?
)

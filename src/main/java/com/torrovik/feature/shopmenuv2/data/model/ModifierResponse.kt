/*
 * Decodes one modifier through kotlinx.serialization, with its stock state, nullable restock time
 * and price list.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierResponse(
    val id: Int,
    val name: String,
    val outOfStock: Boolean,
    val outOfStockUntil: String?,
    val prices: List<ModifierPriceResponse>,
)

/*
 * Price data for one variant id: an integer amount, a size, an out-of-stock flag and an optional
 * out-of-stock-until string.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemPriceResponse(
    val amount: Int,
    val outOfStock: Boolean,
    val outOfStockUntil: String?,
    val size: SizeResponse,
    val variantId: Int,
)

/*
 * Screen state: an optional location address, an optional current shop and a list of recent shops.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

data class EscapeHatchUiState(
    val myLocationAddress: String?,
    val currentShop: EscapeHatchShopRow?,
    val recentShops: List<EscapeHatchShopRow>,
)

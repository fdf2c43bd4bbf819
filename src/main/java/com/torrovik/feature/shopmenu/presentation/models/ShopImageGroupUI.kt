/*
 * Immutable state for a shop's image list with an optional banner; currentPosition defaults to 0,
 * the first image.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.feature.shop.presentation.BannerInfo

data class ShopImageGroupUI(
    val imageUrls: List<String>,
    val banner: BannerInfo? = null,
    val accessibilityEnabled: Boolean = false,
    val currentPosition: Int = 0,
)

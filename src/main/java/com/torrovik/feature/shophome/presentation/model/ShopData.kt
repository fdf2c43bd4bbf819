package com.torrovik.feature.shophome.presentation.model

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.presentation.ui.components.menu.ShopMenuResult
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardInfoResult

/**
 * Data class representing the complete data for a shop including its data, menu and shop card info
 */
data class ShopData(
    val shopId: Int,
    val fullShopData: FullShopData?,
    val menu: ShopMenuResult,
    val shopCardInfo: ShopCardInfoResult,
)

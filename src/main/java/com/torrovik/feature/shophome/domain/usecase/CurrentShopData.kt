/*
 * Pairs the consumer's current shop with its full shop details, which may be absent.
 */
package com.torrovik.feature.shophome.domain.usecase

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.model.ConsumerShop

data class CurrentShopData(
    val consumerShop: ConsumerShop,
    val fullShopData: FullShopData?,
)

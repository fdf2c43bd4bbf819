/*
 * Models the three outcomes of loading one shop's card; Loading and Error still carry the
 * ConsumerShop being loaded.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.shop.domain.models.ShopCardInfo
import com.torrovik.feature.shophome.domain.model.ConsumerShop

sealed interface ShopCardInfoResult {
    data class Error(val shop: ConsumerShop, val throwable: Throwable) : ShopCardInfoResult
    data class Loading(val shop: ConsumerShop) : ShopCardInfoResult
    /**
     * Success carries no ConsumerShop, only the loaded info, and currentAddress may be null.
     */
    data class Success(
        val shopCardInfo: ShopCardInfo,
        val currentAddress: Address?
    ) : ShopCardInfoResult
}

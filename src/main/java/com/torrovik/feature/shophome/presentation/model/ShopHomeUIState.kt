/*
 * Models the shop home screen as exactly one of three states: still loading, a disabled shop known
 * only by its name, or a success state that holds all the data the screen sections need at once.
 */
package com.torrovik.feature.shophome.presentation.model

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel
import com.torrovik.feature.shophome.presentation.ui.components.account.AccountToolbarUIModel
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel

sealed class ShopHomeUIState {
    data object Loading : ShopHomeUIState()
    /**
     * Holds only the shop name, so this state has no menu, card or loyalty data.
     */
    data class DisabledShop(val shopName: String) : ShopHomeUIState()
    /**
     * Every field except the nullable displayName must be supplied when this state is built.
     */
    data class Success(
        val shopId: Int,
        val displayName: String?,
        val shippingType: ShippingType,
        val shopCardUIModel: ShopCardUIModel,
        val houseFavorites: ProductUIModel,
        val bestSellers: ProductUIModel,
        val loyalty: ShopHomeContentViewModel.LoyaltyData,
        val shopDealsCount: Int,
        val isRecentOrderedItemsEnabled: Boolean,
        val accountToolbarUIModel: AccountToolbarUIModel
    ) : ShopHomeUIState()
}

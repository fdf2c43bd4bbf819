/*
 * Builds the pair of shop id and cart item ids that RecommendationsFetcher consumes.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

/**
 * Example: with shop A current and a cart from shop B, the result is (A, orderItemIds(null)); the
 * shop's uuid is wrapped in ShopUuid before it is compared with the cart's.
 */
internal class ShopRecommendationPairer(private val viewModel: CartV2ViewModel) : suspend (FullShopData, Cart?) -> Pair<ShopUuid, List<ItemId>> {
    // The cart's items only count when the cart belongs to the current shop.
    override suspend fun invoke(data: FullShopData, cart: Cart?): Pair<ShopUuid, List<ItemId>> =
        ShopUuid(data.shop.uuid) to viewModel.orderItemIds(cart?.takeIf { it.shop.uuid == ShopUuid(data.shop.uuid) })
}

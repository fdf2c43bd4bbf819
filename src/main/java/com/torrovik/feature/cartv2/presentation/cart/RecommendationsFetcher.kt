/*
 * Fetches recommendations through the view model's use case, taking the shop id and cart item ids
 * as the single pair that ShopRecommendationPairer builds.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

internal class RecommendationsFetcher(private val viewModel: CartV2ViewModel) : suspend (Pair<ShopUuid, List<ItemId>>) -> List<RecommendedItemUi> {
    override suspend fun invoke(pair: Pair<ShopUuid, List<ItemId>>): List<RecommendedItemUi> =
        viewModel.getCartRecommendationsUseCase.invoke(pair.first, pair.second)
}

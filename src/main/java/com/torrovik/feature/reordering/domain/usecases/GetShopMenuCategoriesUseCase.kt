/*
 * Fetches a shop's consumer menu from the repository, converts it to a CategoryResponse with
 * ConsumerMenuMapper, and wraps the result in an Outcome.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.repositories.shop.ShopRepository

class GetShopMenuCategoriesUseCase(
    private val menuMapper: ConsumerMenuMapper,
    private val shopRepository: ShopRepository
    ) {

    suspend fun getShopMenuCategories(shopId: Int) : Outcome<CategoryResponse> {
        // The fetch and the mapping run in the same wrapWithOutcome block, so a failure in either
        // is reported the same way.
        return wrapWithOutcome { menuMapper.toCategoryResponse(shopRepository.shopConsumerMenuSuspend(shopId)) }
    }
}

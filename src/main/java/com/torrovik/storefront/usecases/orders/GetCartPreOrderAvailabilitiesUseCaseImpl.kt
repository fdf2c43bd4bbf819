/*
 * Loads the shop menu through the repository, keeps visible and hidden categories that contain a
 * cart product, and flattens their availabilities into one list.
 */
package com.torrovik.storefront.usecases.orders

import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.repositories.shop.ShopRepository

class GetCartPreOrderAvailabilitiesUseCaseImpl(
    private val shopRepository: ShopRepository,
) : GetCartPreOrderAvailabilitiesUseCase {
    override suspend fun invoke(
        shopId: Int,
        cartProductIds: Set<Int>,
    ): List<CategoryAvailability> {
        // An empty cart skips the menu request entirely.
        if (cartProductIds.isEmpty()) return emptyList()

        // Any failure while loading the menu gives null, so the caller gets an empty list, not an
        // exception.
        val categoryResponse =
            runCatching {
                shopRepository.shopMenuSuspend(shopId)
            }.getOrNull()

        // distinct() collapses availabilities repeated across several matching categories.
        return (
            categoryResponse?.categories.orEmpty() +
                categoryResponse?.hiddenCategories.orEmpty()
        ).filter { category ->
            category.availabilities.isNotEmpty() && category.products.any { product ->
                product.productId in cartProductIds
            }
        }.flatMap { it.availabilities }
            .distinct()
    }
}

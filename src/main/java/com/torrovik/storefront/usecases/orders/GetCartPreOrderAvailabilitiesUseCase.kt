/*
 * Contract for listing the availabilities of a shop's menu categories that hold given cart
 * products.
 */
package com.torrovik.storefront.usecases.orders

import com.torrovik.remote.models.category.CategoryAvailability

interface GetCartPreOrderAvailabilitiesUseCase {
    suspend operator fun invoke(
        shopId: Int,
        cartProductIds: Set<Int>,
    ): List<CategoryAvailability>
}

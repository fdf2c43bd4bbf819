/*
 * Loads shop data for a shop id and, when that succeeds, syncs the cart with it before returning
 * the same data. A returned shop is stored on the cart repository, and a missing shop clears the
 * cart. The returned categories are added in both cases. Failed and Loading outcomes are returned
 * unchanged, and the cart is left alone.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.reordering.domain.model.GetShopDataModel
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase

/**
 * Because it implements suspend (Int) -> Outcome<GetShopDataModel>, an instance can be called
 * directly as a function, e.g. updateShopData(42).
 */
class UpdateShopDataUseCase(
    private val addCategoriesAndProductsUseCase: AddCategoriesAndProductsUseCase,
    private val getShopDataUseCase: GetShopDataUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val cartRepository: CartRepository
) : suspend (Int) -> Outcome<GetShopDataModel> {

    override suspend operator fun invoke(shopId: Int): Outcome<GetShopDataModel> {
        return when (val shopData = getShopDataUseCase.getShopData(shopId = shopId, isAddressIgnored = true)) {
            is Outcome.Success -> {
                val shop: Shop? = shopData.value.shop
                if (shop != null) {
                    cartRepository.shop = shop
                } else {
                    // A success whose shop is null empties the cart. Categories are still added on
                    // the next step.
                    clearCartUseCase.clear()
                }
                // This runs after either cart branch, so categories are added only once the cart's
                // shop has been set or cleared.
                addCategoriesAndProductsUseCase.add(shopData.value.categories)

                return Outcome.Success(shopData.value)
            }
            is Outcome.Failed, is Outcome.Loading -> shopData
        }
    }
}

/*
 * Re-adds a previously ordered item to the cart and reports progress as a flow that emits Loading
 * and then one final outcome. The path depends on the cart's current shop and whether its product
 * map is loaded: add directly, refresh the shop data and then add, or, when the cart holds items
 * from another shop, return ShowClearCartDialog without touching the cart. Items with a couponId
 * go through the bundle path, and all other items go through a product lookup; both then refresh
 * the shopping cart. A success logs an AddedProductEvent, and any other outcome is passed through
 * unchanged.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.exceptions.cart.CartException
import com.torrovik.core.managers.analytic.event.AddedProductEvent
import com.torrovik.feature.reordering.domain.mappers.RecentItemMapper
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddRecentItemInCartInteractor(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val updateShopDataUseCase: UpdateShopDataUseCase,
    private val addOrderItemUseCase: AddOrderItemUseCase,
    private val addBundleCouponsUseCase: AddBundleCouponsUseCase,
    private val updateShoppingCartUseCase: UpdateShoppingCartUseCase,
) : (RecentReorderItem) -> Flow<Outcome<ReorderingResult>> {

    /**
     * Re-read from the state flow on each access, so tracking sees the cart as it is after the
     * update.
     */
    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: RecentReorderItem): Flow<Outcome<ReorderingResult>> = flow {
        emit(Outcome.Loading)

        val result = when {
            // The item's shop is already the cart's shop and its products are loaded, so no shop
            // refresh is needed.
            isShopAlreadySet(item.shopId) && cartRepository.productsMap != null ->
                when (val outcome = addItemWithoutShopSync(item)) {
                    is Outcome.Success -> trackAndReturnSuccess(item)
                    else -> outcome as Outcome<ReorderingResult>
                }

            // Same shop but no product map: without the refresh, addItem would fail with
            // NoSuchProductException.
            isShopAlreadySet(item.shopId) && cartRepository.productsMap == null ->
                when (val outcome = updateShopAndAddItem(item)) {
                    is Outcome.Success -> trackAndReturnSuccess(item)
                    else -> outcome as Outcome<ReorderingResult>
                }

            // Reached only when the item's shop differs from the cart's shop; an empty cart has
            // nothing to lose by switching shops.
            cartRepository.isCartEmpty() ->
                when (val outcome = updateShopAndAddItem(item)) {
                    is Outcome.Success -> trackAndReturnSuccess(item)
                    else -> outcome as Outcome<ReorderingResult>
                }

            else ->
                Outcome.Success(ReorderingResult.ShowClearCartDialog)
        }

        emit(result)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun addBundle(item: RecentReorderItem): Outcome<ShoppingCartResponse> {
        val addOutcome = addBundleCouponsUseCase.add(item)
        // Coupon failure ends here, so the cart update never runs for a bundle that was not added.
        if (addOutcome !is Outcome.Success) return addOutcome as Outcome<ShoppingCartResponse>
        return updateShoppingCartUseCase.update()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateShopAndAddItem(
        item: RecentReorderItem,
    ): Outcome<ShoppingCartResponse> {
        // The item is added only after the shop data update succeeds.
        val outcome = updateShopDataUseCase(item.shopId)
        return when (outcome) {
            is Outcome.Success -> addItemWithoutShopSync(item)
            else -> outcome as Outcome<ShoppingCartResponse>
        }
    }

    /**
     * A null shop never matches, so a cart with no shop falls through to the empty-cart check.
     */
    private fun isShopAlreadySet(shopId: Int): Boolean = cartRepository.getShop()?.shopId == shopId

    private suspend fun addItemWithoutShopSync(
        item: RecentReorderItem,
    ): Outcome<ShoppingCartResponse> = if (item.couponId != null) {
        addBundle(item)
    } else {
        addItem(item)
    }

    private suspend fun addItem(
        item: RecentReorderItem,
    ): Outcome<ShoppingCartResponse> {
        val productTypeId = item.productTypeId
        // A missing map and a missing product both produce the same failure naming productTypeId.
        val map = cartRepository.productsMap
            ?: return Outcome.Failed(CartException.NoSuchProductException(productTypeId))
        val product = map[productTypeId]
            ?: return Outcome.Failed(CartException.NoSuchProductException(productTypeId))

        addOrderItemUseCase.add(RecentItemMapper.convertToOrderItem(item, product))

        return updateShoppingCartUseCase.update()
    }

    private fun trackAndReturnSuccess(
        item: RecentReorderItem,
    ): Outcome.Success<ReorderingResult> {
        val userId = userRepository.userFlow.value.orNull()?.id
        // Takes the quantity of the first order or bundle line with the same productTypeId, for
        // example 2 for a matching line of two, or 0 when none is found.
        val addedItemQuantity = (cart.orderItems + cart.bundleItems)
            .find { it.productTypeId == item.productTypeId }
            ?.productQuantity ?: 0

        // guestUser is true exactly when no user id is available.
        analytics.logEvent(
            AddedProductEvent(
                shopId = item.shopId,
                merchantName = item.shopName,
                guestUser = userId == null,
                productName = item.productsId,
                productId = item.productTypeId,
                numberOfProductsAdded = addedItemQuantity,
                productTotal = item.priceWithSelections,
                customerId = userId,
                includeDescription = item.productDescription.isNotEmpty(),
                customizedProduct = item.selections.isNotEmpty(),
                photoAdded = item.productImage != null,
            ),
        )
        return Outcome.Success(ReorderingResult.Success)
    }
}

/*
 * Removes a recently reordered item from the cart as a flow that emits Loading and then one final
 * outcome. If the repository has no products map yet, shop data is loaded first. An item with a
 * coupon clears the matching active bundle, while a plain item is mapped to an order item and
 * removed; either path then syncs the cart through the update use case. Only a successful sync
 * logs a removal analytics event and yields ReorderingResult.Success, and any other outcome is
 * emitted as it came.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.exceptions.cart.CartException
import com.torrovik.core.managers.analytic.event.RemovedProductEvent
import com.torrovik.feature.reordering.domain.mappers.RecentItemMapper
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoveRecentItemFromCartInteractor(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val updateShoppingCartUseCase: UpdateShoppingCartUseCase,
    private val removeOrderItemUseCase: RemoveOrderItemUseCase,
    private val updateShopDataUseCase: UpdateShopDataUseCase,
    private val cartRepository: CartRepository,
) : (RecentReorderItem) -> Flow<Outcome<ReorderingResult>> {

    /**
     * Reads the repository's current cart state on every access instead of keeping a copy.
     */
    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    override fun invoke(item: RecentReorderItem): Flow<Outcome<ReorderingResult>> = flow {
        emit(Outcome.Loading)

        // Shop data has to be loaded first when the products of the shop are not known yet
        var shoppingCartResponseOutcome = if (cartRepository.productsMap == null) {
            // Any Success, whatever its payload, lets removal go ahead; a Failed or Loading result
            // from the shop update becomes the outcome and nothing is removed.
            when (val updateShopsResult = updateShopDataUseCase.invoke(item.shopId)) {
                is Outcome.Success<*> -> item.removeRecentItem()
                is Outcome.Failed -> updateShopsResult
                is Outcome.Loading -> updateShopsResult
            }
        } else {
            item.removeRecentItem()
        }

        shoppingCartResponseOutcome = if (shoppingCartResponseOutcome is Outcome.Success<*>) {
            item.trackAndReturnSuccess()
        } else {
            shoppingCartResponseOutcome
        }

        // Only a success has been swapped for the ReorderingResult payload, so the cast just
        // retypes the outcome for emission.
        @Suppress("UNCHECKED_CAST")
        emit(shoppingCartResponseOutcome as Outcome<ReorderingResult>)
    }

    private suspend fun RecentReorderItem.removeRecentItem(): Outcome<ShoppingCartResponse> {
        // A non-null couponId marks a bundle entry rather than a single product.
        return if (couponId != null) {
            removeBundle()
        } else {
            removeItem()
        }
    }

    private suspend fun RecentReorderItem.removeItem(): Outcome<ShoppingCartResponse> {
        // A null products map or an unknown productTypeId fails before anything is removed.
        val product = cartRepository.productsMap?.get(productTypeId)
            ?: return Outcome.Failed(CartException.NoSuchProductException(productTypeId))

        removeOrderItemUseCase.remove(
            orderItem = RecentItemMapper.convertToOrderItem(this, product)
        )

        // A null result from the sync is reported as NoSuchProductException too.
        return updateShoppingCartUseCase.update()
            ?: Outcome.Failed(CartException.NoSuchProductException(productTypeId))
    }

    private suspend fun RecentReorderItem.removeBundle(): Outcome<ShoppingCartResponse> {
        val activeBundle = cartRepository.activeBundle
        // The bundle is cleared only when it is the active one; otherwise the cart is left
        // unsynced and NoSuchCouponException is returned.
        if (activeBundle != null && activeBundle.id == couponId) {
            cartRepository.setActiveBundle(null)
            return updateShoppingCartUseCase.update()
        }
        return Outcome.Failed(CartException.NoSuchCouponException(couponId))
    }

    private fun RecentReorderItem.trackAndReturnSuccess(): Outcome.Success<ReorderingResult> {
        val user = userRepository.userFlow.value.orNull()
        val userId = user?.id
        // Takes the quantity of the first order or bundle item with the same productTypeId, or 0
        // when none is left in the cart.
        val quantity = (cart.orderItems + cart.bundleItems)
            .find { it.productTypeId == productTypeId }?.productQuantity ?: 0

        analytics.logEvent(
            event = RemovedProductEvent(
                shopId = shopId,
                isGuestUser = userId == null,
                productId = productsId,
                productTypeId = productTypeId,
                productQuantity = quantity,
                productPrice = priceWithSelections,
                userId = userId,
            )
        )

        return Outcome.Success(ReorderingResult.Success)
    }
}

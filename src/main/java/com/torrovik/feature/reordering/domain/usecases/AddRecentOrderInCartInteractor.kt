/*
 * Copies a past order into the cart as a flow. It emits Loading, fetches the order, then either
 * asks the caller to clear a non-empty cart or copies the order in. Copying first refreshes the
 * order's shop data. Only if that succeeds does it set the delivery instruction, add items and
 * bundle coupons, and update the shopping cart. A Failed result at either stage clears the cart.
 * The reorder analytics event fires only for full-quantity reorders that succeed.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.remote.models.order.Order
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

class AddRecentOrderInCartInteractor(
    private val updateShoppingCartUseCase: UpdateShoppingCartUseCase,
    private val copyReorderItemsUseCase: CopyReorderItemsUseCase,
    private val addBundleCouponsUseCase: AddBundleCouponsUseCase,
    private val updateShopDataUseCase: UpdateShopDataUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val cartRepository: CartRepository,
    private val analytics: StorefrontAnalytics
) {

    operator fun invoke(
        location: ApplicationLocation,
        orderId: Long,
        onlyOnePieceOfProduct: Boolean
    ): Flow<Outcome<ReorderingResult>> = flow {
        emit(Outcome.Loading)

        val result = getOrderUseCase.get(orderId)

        when (result) {
            is Outcome.Success -> {
                // apply mutates the fetched order's items in place, so every item's quantity is
                // set to 1 before copying. Such a reorder passes isFullOrder = false, which
                // suppresses the analytics event.
                val recentOrder = result.value.apply {
                    if (onlyOnePieceOfProduct) {
                        orderItems.forEach {
                            it.productQuantity = 1
                        }
                    }
                }
                // A cart that already holds items or a coupon is never overwritten. The caller
                // gets ShowClearCartDialog and nothing is copied.
                emit(
                    if (!isCartEmpty()) Outcome.Success(ReorderingResult.ShowClearCartDialog)
                    else copyOrderIntoCart(location, recentOrder, !onlyOnePieceOfProduct)
                )
            }

            is Outcome.Failed,
            is Outcome.Loading -> emit(result)
        }
    }

    private fun isCartEmpty(): Boolean {
        val cart = cartRepository.cartStateFlow.value.cart
        // The cart counts as empty only when it has no items and no coupon.
        return cart.orderItems.isEmpty() && cart.coupon == null
    }

    private suspend fun copyOrderIntoCart(
        applicationLocation: ApplicationLocation,
        order: Order,
        isFullOrder: Boolean
    ): Outcome<ReorderingResult> {
        // The cart is touched only after shop data updates successfully. A Failed or Loading shop
        // result is returned as-is.
        val updateShopResult = updateShopDataUseCase(order.shopId)
        return when (updateShopResult) {
            is Outcome.Success -> {
                updateCartDeliveryInstructions(order)
                copyReorderItemsUseCase.copy(order)
                addBundleCouponsUseCase.add(order)
                // The cart update runs last, after the delivery instruction, items and coupons are
                // in place, and its outcome decides the result.
                val orderResult = updateShoppingCartUseCase.update(applicationLocation)

                when (orderResult) {
                    is Outcome.Success -> {
                        if (isFullOrder) trackFullOrderAddedEvent(order)
                        Outcome.Success(ReorderingResult.Success)
                    }

                    is Outcome.Failed,
                    is Outcome.Loading -> orderResult
                }
            }

            is Outcome.Failed,
            is Outcome.Loading -> updateShopResult
        }.apply {
            // Any Failed outcome, from the shop update or the cart update, clears the cart so no
            // partial copy is left behind. Loading passes through without clearing.
            if (this is Outcome.Failed) clearCartUseCase.clear()
        }
    }

    private fun updateCartDeliveryInstructions(order: Order) {
        val cart = cartRepository.cartStateFlow.value.cart
        // Mutates the current cart object, then pushes it back through updateCart.
        cart.deliveryInstruction = order.deliveryInstruction
        cartRepository.updateCart(cart)
    }

    private fun trackFullOrderAddedEvent(order: Order) {
        // Coupon lines (couponId set) are left out of both the count and the total. For example,
        // items costing 2.50 and 3.00 plus one coupon line report 2 and "5.50".
        val items = order.orderItems
            .filter { it.couponId == null }
        analytics.onAddedFullReorderToCart(
            items.size,
            items
                .map { orderItem -> orderItem.cost }
                .fold(BigDecimal.ZERO) { sum, next -> sum + next }
                .toString()
        )
    }
}

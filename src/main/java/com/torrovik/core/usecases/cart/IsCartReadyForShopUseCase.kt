package com.torrovik.core.usecases.cart

import com.torrovik.remote.models.cart.Cart
import com.torrovik.repositories.cart.CartRepository

/**
 * A cart with no items and no coupon is ready for any shop. Otherwise it is ready only for its own
 * shopId.
 */
class IsCartReadyForShopUseCase(private val cartRepository: CartRepository) {

    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    /*
    * Returns true if cart is empty
    **/
    private fun isCartEmpty(): Boolean = cart.orderItems.isEmpty() && cart.coupon == null

    /*
    * Returns true if cart is ready for shopId
    **/
    operator fun invoke(shopId: Int): Boolean = isCartEmpty() || cart.shopId == shopId
}

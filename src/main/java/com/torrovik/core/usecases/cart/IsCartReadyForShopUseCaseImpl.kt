/*
 * Decides whether the current cart can take items from a given shop: an empty cart fits any shop,
 * and any other cart must already belong to that shop.
 */
package com.torrovik.core.usecases.cart

import com.torrovik.remote.models.cart.Cart
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase

class IsCartReadyForShopUseCaseImpl(private val cartRepository: CartRepository) :
    IsCartReadyForShopUseCase {

    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    override fun invoke(shopId: Int): Boolean {
        return isCartEmpty() || cart.shopId == shopId
    }

    private fun isCartEmpty(): Boolean {
        // A cart holding only a coupon counts as not empty, so it stays tied to its shop.
        return cart.orderItems.isEmpty() && cart.coupon == null
    }
}

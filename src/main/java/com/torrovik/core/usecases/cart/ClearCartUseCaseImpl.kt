/*
 * Empties the repository's current cart of its order items and delivery instruction, carries the
 * address, shipping type, payment method and, if asked, the promo code across the reset, then
 * stores the result.
 */
package com.torrovik.core.usecases.cart

import com.torrovik.remote.models.cart.Cart
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class ClearCartUseCaseImpl(
    private val cartRepository: CartRepository,
) : ClearCartUseCase {
    /**
     * Re-read from the state flow on every access, so after clearCart() it refers to whatever cart
     * the flow holds at that point.
     */
    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    override fun clear(keepPromoCode: Boolean) {
        // These values are read before clearCart() so they survive whatever that call resets.
        val address = cart.address
        val shippingType = cart.shippingType
        val promoCode = cart.promoCode
        val paymentMethod = cart.paymentMethod
        cartRepository.clearCart()
        cart.address = address
        cart.shippingType = shippingType
        cart.orderItems = ArrayList()
        cart.paymentMethod = paymentMethod
        cart.deliveryInstruction = null
        if (keepPromoCode) {
            cart.promoCode = promoCode
        } else {
            cart.promoCode = null
        }
        // Persist the cleared cart state
        Logger.log {
            level = Level.DEBUG
            message = getMessageWithLogSource("Saving state")
        }
        // Runs after every field is set, so the stored data includes the restored values.
        cartRepository.storeCartData()
    }
}

/*
 * Empties the repository's shared cart but carries over its address, shipping type, payment method
 * and, optionally, its promo code, then persists the result.
 */
package com.torrovik.core.usecases.cart

import com.torrovik.remote.models.cart.Cart
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class ClearCartUseCase(private val cartRepository: CartRepository) {

    /**
     * This is read again on each access, so after clearCart it returns whatever cart the
     * repository state then holds.
     */
    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    fun clear(keepPromoCode: Boolean = true) {
        // These values are captured before clearCart, because clearing would otherwise lose them.
        val deliveryAddress = cart.address
        val shippingType = cart.shippingType
        val promoCode = cart.promoCode
        val paymentMethod = cart.paymentMethod

        cartRepository.clearCart()

        cart.address = deliveryAddress
        cart.shippingType = shippingType
        cart.orderItems = ArrayList()
        cart.paymentMethod = paymentMethod
        cart.deliveryInstruction = null
        if (keepPromoCode) {
            cart.promoCode = promoCode
        } else {
            cart.promoCode = null
        }

        Logger.log {
            level = Level.DEBUG
            message = "Saving state"
        }
        // Storing happens only after the fields are restored, so the saved cart keeps them.
        cartRepository.storeCartData()
    }
}

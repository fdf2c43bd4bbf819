package com.torrovik.shared.cart.domain.usecase

/**
 * Empties the cart's items while keeping its address, shipping type and payment method; the promo
 * code stays unless keepPromoCode is false.
 */
interface ClearCartUseCase {
    fun clear(keepPromoCode: Boolean = true)
}

/*
 * Holds the latest calculator state, cart and validation errors. Fields change only through the
 * update methods, and reset swaps in an empty Cart and clears the errors but keeps state.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.models.cartCalculator.CartCalculator
import com.torrovik.storefront.models.validations.StructuredError

class CartState {
    var state: CartCalculator.CalculatorState? = null
        private set
    var cart: Cart = Cart()
        private set
    var validationErrors: List<StructuredError<*>>? = null
        private set

    fun updateState(state: CartCalculator.CalculatorState) {
        this.state = state
    }

    fun updateCart(cart: Cart) {
        this.cart = cart
    }

    fun updateValidationErrors(validationErrors: List<StructuredError<*>>?) {
        this.validationErrors = validationErrors
    }

    fun reset() {
        cart = Cart()
        validationErrors = null
    }
}

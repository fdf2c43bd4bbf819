/*
 * Holds the cart state in memory as a MutableStateFlow of CartState, plus a second flow that
 * mirrors only the cart's delivery time. Every update goes through MutableStateFlow.update.
 * Several updates change the existing Cart object in place instead of building a new one, so
 * earlier CartState values share that object. updateCart, updateDeliveryTime and clear keep the
 * two flows agreeing on the delivery time.
 */
package com.torrovik.storage.local.cart.state

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CartStateInMemoryDataStore : CartStateLocalDataStore {

    private val _cartStateFlow = MutableStateFlow(CartState())
    override val cartStateFlow: StateFlow<CartState>
        get() = _cartStateFlow

    private val _deliveryTimeFlow = MutableStateFlow<Date?>(null)
    override val deliveryTimeFlow: StateFlow<Date?>
        get() = _deliveryTimeFlow

    override fun updateCalculatorState(calculatorState: CartCalculator.CalculatorState?) {
        _cartStateFlow.update { cartState -> cartState.copy(state = calculatorState) }
    }

    override fun updateCart(cart: Cart) {
        _cartStateFlow.update { cartState -> cartState.copy(cart = cart) }
        _deliveryTimeFlow.value = cart.deliveryTime
    }

    override fun updateShopId(id: Int) {
        // The current cart is changed in place and the same state is kept
        _cartStateFlow.update { cartState ->
            cartState.cart.shopId = id
            // Because the same instance comes back, StateFlow sees an equal value and sends
            // collectors no new emission; only readers of value see the new shopId.
            cartState
        }
    }

    override fun updateErrors(errors: List<StructuredError<*>>, now: Date) {
        _cartStateFlow.update { cartState -> cartState.copy(validationErrors = errors, timeValidationErrorsWereChecked = now) }
    }

    override fun updateBundle(bundle: Coupon?, items: List<OrderItem>) {
        _cartStateFlow.update { cartState ->
            cartState.copy(
                cart = cartState.cart.apply {
                    coupon = bundle
                    bundleItems = items
                }
            )
        }
    }

    override fun updateCoupon(coupon: Coupon?) {
        _cartStateFlow.update { cartState ->
            cartState.copy(
                cart = cartState.cart.apply {
                    this.coupon = coupon
                    // Setting a coupon, or clearing it with null, drops the bundle items in the
                    // same step.
                    bundleItems = emptyList()
                }
            )
        }
    }

    override fun updateDeliveryTime(deliveryTime: Date?) {
        _cartStateFlow.update { cartState ->
            cartState.copy(
                cart = cartState.cart.apply {
                    this.deliveryTime = deliveryTime
                }
            )
        }
        _deliveryTimeFlow.value = deliveryTime
    }

    override fun clear() {
        // Starts from a fresh CartState but keeps the delivery time, so deliveryTimeFlow, which is
        // not touched here, still matches the cart.
        _cartStateFlow.update { cartState -> resetCartState(cartState.cart.deliveryTime) }
    }

    private fun resetCartState(deliveryTime: Date?): CartState {
        return CartState().also {
            it.cart.deliveryTime = deliveryTime
        }
    }
}

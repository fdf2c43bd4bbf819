/*
 * Declares the cart-state store: two read-only StateFlows that observers collect, and update
 * methods that write into them. Defaults of null and an empty list let updateCoupon() and
 * updateBundle() clear the coupon and items, and updateErrors stamps the current time when no time
 * is given.
 */
package com.torrovik.storage.local.cart.state

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface CartStateLocalDataStore {

    companion object {
        /**
         * Each call builds a new in-memory store with its own state, so callers that must share
         * cart state need to reuse one instance.
         */
        fun getInstance(): CartStateLocalDataStore = CartStateInMemoryDataStore()
    }

    val cartStateFlow: StateFlow<CartState>

    val deliveryTimeFlow: StateFlow<Date?>

    fun updateCalculatorState(calculatorState: CartCalculator.CalculatorState?)

    fun updateCart(cart: Cart)

    fun updateShopId(id: Int)

    fun updateErrors(errors: List<StructuredError<*>>, now: Date = Date())

    fun updateBundle(bundle: Coupon? = null, items: List<OrderItem> = emptyList())

    fun updateCoupon(coupon: Coupon? = null)

    fun updateDeliveryTime(deliveryTime: Date?)

    fun clear()
}

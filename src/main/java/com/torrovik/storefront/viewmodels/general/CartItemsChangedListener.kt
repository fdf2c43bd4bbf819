/*
 * Turns each cart change into a state that says what kind of change happened. It does this by
 * comparing the cart manager's current shop, items and quantity with a snapshot kept in its own
 * mutable fields. The shape of the class lets it serve as an RxJava flatMap mapper. apply ignores
 * the incoming CartState and wraps itemsInCartState in an Observable that emits once and never
 * completes. Because the snapshot lasts between calls, each result depends on the calls made
 * before it.
 */
package com.torrovik.storefront.viewmodels.general

import com.torrovik.core.util.extensions.getCartItems
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.managers.CartManager
import io.reactivex.Observable
import io.reactivex.functions.Function

class CartItemsChangedListener (val cartManager: CartManager)
    : Function<CartState, Observable<CartItemsChangedListener.ItemsCartState>> {

    /**
     * Snapshot written only by itemsInCartState: selectedShop and cartItems in the first-item
     * branch, and cartQuantity in the fallback branch.
     */
    var selectedShop: Shop? = null
    var cartQuantity: Int = 0
    var cartItems: MutableList<OrderItem> = mutableListOf()

    override fun apply(t: CartState): Observable<ItemsCartState> {
        return Observable.create { it.onNext(itemsInCartState()) }
    }

    /**
     * Example: with an empty snapshot, a first item from shop S gives FirstItemAddedInCart and
     * stores S. A later call at quantity 2 gives ItemSentToSubscriber and stores 2. Another call
     * at 2 gives CartNotEmpty.
     */
    fun itemsInCartState(): ItemsCartState {
        val shop = cartManager.shop
        val currentCartItems = cartManager.cart.getCartItems()
        var itemsCartState: ItemsCartState = ItemsCartState.CartNotEmpty
        val cartNonEmpty = cartManager.cartQuantity > 0
        val cartDifferentShops = selectedShop != shop
        val cartGoesNonEmpty = (cartItems.isEmpty()) && currentCartItems.isNotEmpty()
        // True when the snapshot holds items and the cart now has exactly one item.
        val cartGoesEmpty =
            cartItems.isNotEmpty() && currentCartItems.size == 1

        // A zero or negative quantity returns EmptyCart and leaves the snapshot unchanged.
        if (!cartNonEmpty) {
            itemsCartState = ItemsCartState.EmptyCart
        } else if (cartDifferentShops && (cartGoesNonEmpty || cartGoesEmpty)) {
            cartItems.clear()
            cartItems.addAll(currentCartItems)
            selectedShop = shop
            itemsCartState = ItemsCartState.FirstItemAddedInCart
        } else {
            val newCartQuantity = cartManager.cartQuantity
            // A quantity of 1, or an unchanged quantity, keeps the default CartNotEmpty.
            if (newCartQuantity > 1 && newCartQuantity != cartQuantity) {
                itemsCartState = ItemsCartState.ItemSentToSubscriber
            }
            cartQuantity = newCartQuantity
        }
        return itemsCartState
    }

    sealed class ItemsCartState {
        object EmptyCart : ItemsCartState()
        object CartNotEmpty : ItemsCartState()
        object ItemSentToSubscriber : ItemsCartState()
        object FirstItemAddedInCart : ItemsCartState()
    }
}

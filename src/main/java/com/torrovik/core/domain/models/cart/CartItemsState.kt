/*
 * Three singleton cases for cart state: first item added, not empty, or empty.
 */
package com.torrovik.core.domain.models.cart

sealed class CartItemsState {
    object FirstItemAddedInCart : CartItemsState()
    object CartNotEmpty : CartItemsState()
    object EmptyCart : CartItemsState()
}

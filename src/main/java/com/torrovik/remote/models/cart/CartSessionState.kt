/*
 * Two-state marker for whether a cart session has begun.
 */
package com.torrovik.remote.models.cart

sealed class CartSessionState {
    object NotStarted : CartSessionState()
    object Started : CartSessionState()
}

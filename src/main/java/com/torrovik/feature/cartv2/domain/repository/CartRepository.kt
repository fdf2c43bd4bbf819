/*
 * submitCart wraps its outcome in a CartSubmitResult, while placeOrder returns a PlacedOrder
 * directly; both take a CartSubmitRequest.
 */
package com.torrovik.feature.cartv2.domain.repository

import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.PlacedOrder

interface CartRepository {
    suspend fun submitCart(request: CartSubmitRequest): CartSubmitResult
    suspend fun placeOrder(request: CartSubmitRequest): PlacedOrder
}

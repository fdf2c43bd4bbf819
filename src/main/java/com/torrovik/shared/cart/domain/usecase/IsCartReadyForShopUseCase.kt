/*
 * Single-method check of whether the cart is ready for the given shop id.
 */
package com.torrovik.shared.cart.domain.usecase

fun interface IsCartReadyForShopUseCase {
    operator fun invoke(shopId: Int): Boolean
}

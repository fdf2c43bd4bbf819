/*
 * Turns every cart state emission into a button state made from the repository's current subtotal,
 * quantity and shop name.
 */
package com.torrovik.repositories.cart

import com.torrovik.core.domain.models.cart.CartButtonState
import com.torrovik.core.utils.dispatchers.DispatchersProvider

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CartButtonUseCase(
    private val cartRepository: CartRepository,
    private val dispatcherProvider: DispatchersProvider
) {

    /**
     * The custom getter builds a new flow on each read; mapping runs on the default dispatcher.
     */
    val cartButtonState get() = cartRepository.cartStateFlow
        .map {
            // The emitted value is unused; each figure is read from the repository as the emission
            // arrives.
            val subtotal =
                cartRepository.cartCalculator.subtotalWithFeesAndDiscounts

            CartButtonState(
                subtotal,
                cartRepository.cartQuantity,
                cartRepository.shop?.name.orEmpty()
            )
        }.flowOn(dispatcherProvider.default)
}

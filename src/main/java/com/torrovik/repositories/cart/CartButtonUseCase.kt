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
     * flowOn moves the mapping onto the default dispatcher; a missing shop gives an empty name.
     */
    fun getCartButtonState() = cartRepository.getCartStateFlow()
        .map {
            // Ignores the emitted state and rereads the repository on each emission.
            val subtotal =
                cartRepository.getCartCalculator().getSubtotalWithFeesAndDiscounts()

            CartButtonState(
                subtotal,
                cartRepository.getCartQuantity(),
                cartRepository.getShop()?.name.orEmpty()
            )
        }.flowOn(dispatcherProvider.getDefault())
}

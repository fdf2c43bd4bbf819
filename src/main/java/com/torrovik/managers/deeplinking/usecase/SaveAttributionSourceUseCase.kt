/*
 * Stores a non-empty attribution source through the order repository; an empty string is ignored
 * and nothing is saved.
 */
package com.torrovik.managers.deeplinking.usecase

import com.torrovik.repositories.order.OrderRepository

class SaveAttributionSourceUseCase(private val orderRepository: OrderRepository) {

    operator fun invoke(attributionSource: String) {
        if (attributionSource.isNotEmpty()) {
            orderRepository.saveAttributionSource(attributionSource)
        }
    }

}

/*
 * Runs cart validation as a flow that first emits Loading and then Finished with the use case's
 * result, and forwards both states to the caller's collector.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun ReviewOrderViewModel.emitValidateCartState(
    collector: FlowCollector<ReviewOrderViewModel.ValidateCartState<*>>,
    cartSubmitRequest: CartSubmitRequest
) {
    val validateCartStateFlow = flow<ReviewOrderViewModel.ValidateCartState<*>> {
        emit(ReviewOrderViewModel.ValidateCartState.Loading)
        val validateCartResult = validateCartUseCase.invoke(cartSubmitRequest)
        emit(ReviewOrderViewModel.ValidateCartState.Finished(validateCartResult))
    }

    // emitAll suspends until the inner flow completes, so this function returns only after
    // Finished is emitted.
    collector.emitAll(validateCartStateFlow)
}

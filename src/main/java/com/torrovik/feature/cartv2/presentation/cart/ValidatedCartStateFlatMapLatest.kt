/*
 * Forwards every validation state built for one set of cart inputs to the collector, in order.
 */
package com.torrovik.feature.cartv2.presentation.cart

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<CartValidationState>.validatedCartStateFlatMapLatest(
    viewModel: CartV2ViewModel,
    inputs: CartV2ViewModel.CartInputs,
) {
    emitAll(viewModel.validationStates(inputs))
}

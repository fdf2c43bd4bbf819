/*
 * Adapts the cart-state mapping to a suspend function of four arguments by delegating to
 * toUiState.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class CartUiStateMapper : suspend (CartValidationState, FeeDisclosureData?, Boolean, List<RecommendedItemUi>) -> CartV2UiState {
    /**
     * Passes the disclosure, flag and list on in that order, with a null disclosure forwarded
     * unchanged.
     */
    override suspend fun invoke(
        state: CartValidationState,
        data: FeeDisclosureData?,
        flag: Boolean,
        list: List<RecommendedItemUi>,
    ): CartV2UiState = state.toUiState(
        data,
        flag,
        list,
    )
}

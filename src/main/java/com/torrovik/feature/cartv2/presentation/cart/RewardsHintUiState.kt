/*
 * Two rewards hint states: AwayFrom carrying an amount as text, or Complete.
 */
package com.torrovik.feature.cartv2.presentation.cart

sealed interface RewardsHintUiState {
    data class AwayFrom(val amount: String) : RewardsHintUiState

    data object Complete : RewardsHintUiState
}

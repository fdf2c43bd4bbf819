/*
 * Models the available-rewards section as either loaded reward items or a failure that carries its
 * cause.
 */
package com.torrovik.feature.shoployalty.presentation.components.available

import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

sealed interface AvailableRewardsState {
    data class Success(val items: List<RewardItemUI>) : AvailableRewardsState {
        /**
         * Computed once when the state is built, and false for an empty list.
         */
        val anyItemCanBeRedeemed: Boolean = items.any { it.canBeRedeemed }
    }

    data class Error(val throwable: Throwable) : AvailableRewardsState
}

/*
 * Builds v2 loyalty data from a points balance and the menu load state, listing rewards the
 * balance can already redeem.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardsState
import com.torrovik.feature.shoployalty.presentation.components.reward.toUI
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState

private fun rewardsV2Flow(
    ui: UInt?,
    state: MenuLoadState,
): ShopHomeContentViewModel.LoyaltyData.V2 {
    // Without a balance, all three fields are null and the menu state is ignored.
    if (ui == null) return ShopHomeContentViewModel.LoyaltyData.V2(null, null, null)
    // For example, with 50 points and in-stock rewards needing 20, 40 and 60, two rewards are
    // kept. An empty result becomes null, not an empty Success.
    val rewardsState = when (state) {
        is MenuLoadState.Loading -> null
        is MenuLoadState.Failed -> AvailableRewardsState.Error(state.error)
        is MenuLoadState.Loaded -> state.content.milestones
            .flatMap { it.rewards }
            .filter { ui >= it.requiredPoints && !it.outOfStock }
            .take(MAX_FEATURED_REWARDS)
            .map { it.toUI(ui) }
            .takeIf { it.isNotEmpty() }
            ?.let { AvailableRewardsState.Success(it) }
    }
    return ShopHomeContentViewModel.LoyaltyData.V2(ui, rewardsState, null)
}

/*
 * Supplies preview states that cover the redeemable, non-redeemable and error renderings of the
 * available-rewards section.
 */
package com.torrovik.feature.shoployalty.presentation.components.available

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUIPreviewProvider

class AvailableRewardsPreviewProvider : PreviewParameterProvider<AvailableRewardsState> {
    /**
     * Both Success entries reuse the same reward items with canBeRedeemed forced to true and then
     * false. For a non-empty list, anyItemCanBeRedeemed is therefore true in the first entry and
     * false in the second.
     */
    override val values: Sequence<AvailableRewardsState> = sequenceOf(
        AvailableRewardsState.Success(
            items = RewardItemUIPreviewProvider()
                .values.toList()
                .map { it.copy(canBeRedeemed = true) }
        ),
        AvailableRewardsState.Success(
            items = RewardItemUIPreviewProvider()
                .values.toList()
                .map { it.copy(canBeRedeemed = false) }
        ),
        AvailableRewardsState.Error(
            Throwable("Preview exception")
        )
    )
}

/*
 * Feeds Compose previews of the small loyalty card with fixed sample LoyaltyModuleData: one each
 * for the guest, redeem and pending states and two for earning. The preview tooling reads values
 * and renders the card once per entry.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData

internal class LoyaltySmallCardStateProvider : PreviewParameterProvider<LoyaltyModuleData> {
    /**
     * Both Earning samples use eight orders but order limits of seven and three, so the card is
     * previewed against two different limits.
     */
    override val values = sequenceOf(
        LoyaltyModuleData.Guest(
            eligibleRewardsDescription = "Free Pizza!",
            earnRewardDescription = "Sign up to start earning",
            redeemRewardButtonText = "Sign up/in"
        ),
        LoyaltyModuleData.Redeem(
            userRewardsDescription = "Free pizza day!",
            eligibleRewardDescription = "You’ve earned it \uD83C\uDF55",
            redeemRewardButtonText = "Redeem reward"
        ),
        LoyaltyModuleData.Pending(
            userRewardsDescription = "Reward pending",
            eligibleRewardDescription = "Check back tomorrow",
            userOrdersCount = 8
        ),
        LoyaltyModuleData.Earning(
            userRewardsDescription = "1 more order!",
            eligibleRewardDescription = "Earn your free pizza \uD83C\uDF55",
            userOrdersCount = 8,
            orderLimitCount = 7
        ),
        LoyaltyModuleData.Earning(
            userRewardsDescription = "Free Pizza!",
            eligibleRewardDescription = "Sign up to start earning",
            userOrdersCount = 8,
            orderLimitCount = 3
        )
    )
}

/*
 * Holds four composable lambdas: two render a single RewardProgressItem and two render a full
 * RewardProgressGroup, each with fixed counts and the locked or unlocked flag set by hand.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object `ComposableSingletons$RewardProgressGroupKt` {
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -245198954,
        false,
        @Composable {
            // Both counts are zero and the card is locked: the bare starting case for one item.
            RewardProgressItem(totalRewardToRedeem = 0, rewardsRedeemed = 0, isCardUnlocked = false,)
        }
    )

    internal val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1583387309,
        false,
        @Composable {
            // The total stays at zero but one reward is redeemed, so in this case rewardsRedeemed
            // is above totalRewardToRedeem.
            RewardProgressItem(totalRewardToRedeem = 0, rewardsRedeemed = 1, isCardUnlocked = false,)
        }
    )

    internal val `lambda-3`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1455581654,
        false,
        @Composable {
            // progressValue 8 against totalRewardToRedeem 4 while still locked; the group draws on
            // the white surface with spacing16 padding.
            RewardProgressGroup(
                progressValue = 8,
                totalRewardToRedeem = 4,
                isCardUnlocked = false,
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
            )
        }
    )

    internal val `lambda-4`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1907305947,
        false,
        @Composable {
            // Both values are 8 and isCardUnlocked is true, making this the only sample here with
            // the card unlocked.
            RewardProgressGroup(
                progressValue = 8,
                totalRewardToRedeem = 8,
                isCardUnlocked = true,
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
            )
        }
    )
}

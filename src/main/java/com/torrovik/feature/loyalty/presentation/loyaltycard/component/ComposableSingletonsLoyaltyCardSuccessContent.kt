/*
 * Holds five composable lambdas, each rendering LoyaltyCardSuccessContent from a fixed
 * LoyaltyCardUIState.Success built in place. Together they walk an eight-point goal through its
 * states: InProgress at 0 and then 4 points, followed by PendingReward, Redeemable and
 * RewardInCart at 8. Each uses the same deep green brand color from ColorMapper, the same white
 * background with spacing16 padding and a no-op CTA handler. Only the state fields differ from one
 * sample to the next.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyState

internal object `ComposableSingletons$LoyaltyCardSuccessContentKt` {
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        801269442,
        false,
        @Composable {
            // Zero of eight points: the headline's "eight more" matches goalNumber minus
            // progressNumber, 8 − 0.
            LoyaltyCardSuccessContent(
                uiState = LoyaltyCardUIState.Success(
                    laLoyaltyState = LoyaltyState.InProgress,
                    goalNumber = 8,
                    progressNumber = 0,
                    titleHeader = "Local Loyalty",
                    headline = "Earn eight more Pizza Points to get a free large cheese pizza!",
                    subtitle = "$30+ order at select shops = Pizza Point",
                    cta = "",
                    colorCode = ColorMapper.getColor(BrandColor.DEEP_GREEN),
                ),
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onCtaClicked = {},
            )
        }
    )

    internal val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -421076789,
        false,
        @Composable {
            // Halfway point at 4 of 8, and 8 − 4 gives the "four more" in the headline.
            LoyaltyCardSuccessContent(
                uiState = LoyaltyCardUIState.Success(
                    laLoyaltyState = LoyaltyState.InProgress,
                    goalNumber = 8,
                    progressNumber = 4,
                    titleHeader = "Local Loyalty",
                    headline = "Earn four more Pizza Points to get a free large cheese pizza!",
                    subtitle = "$30+ order at select shops = Pizza Point",
                    cta = "",
                    colorCode = ColorMapper.getColor(BrandColor.DEEP_GREEN),
                ),
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onCtaClicked = {},
            )
        }
    )

    /**
     * lambda-3 and lambda-4 share the same goal, progress and headline, so they differ only by
     * state and subtitle.
     */
    internal val `lambda-3`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        410304728,
        false,
        @Composable {
            // Goal reached in the PendingReward state; the subtitle tells the user the reward is
            // not available yet.
            LoyaltyCardSuccessContent(
                uiState = LoyaltyCardUIState.Success(
                    laLoyaltyState = LoyaltyState.PendingReward,
                    goalNumber = 8,
                    progressNumber = 8,
                    titleHeader = "Local Loyalty",
                    headline = "Woohoo! You supported local and earned a free large cheese pizza.",
                    subtitle = "Your reward will be available shortly!",
                    cta = "",
                    colorCode = ColorMapper.getColor(BrandColor.DEEP_GREEN),
                ),
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onCtaClicked = {},
            )
        }
    )

    internal val `lambda-4`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -261356175,
        false,
        @Composable {
            // Redeemable at 8 of 8; subtitle is left out, so the Success constructor's default for
            // it applies.
            LoyaltyCardSuccessContent(
                uiState = LoyaltyCardUIState.Success(
                    laLoyaltyState = LoyaltyState.Redeemable,
                    goalNumber = 8,
                    progressNumber = 8,
                    titleHeader = "Local Loyalty",
                    headline = "Woohoo! You supported local and earned a free large cheese pizza.",
                    cta = "",
                    colorCode = ColorMapper.getColor(BrandColor.DEEP_GREEN),
                ),
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onCtaClicked = {},
            )
        }
    )

    /**
     * Compared with lambda-4, only the state, headline and cta change; goal and progress stay at 8
     * of 8.
     */
    internal val `lambda-5`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -500373883,
        false,
        @Composable {
            // RewardInCart passes an empty headline and a null cta and leaves subtitle at its
            // default, so it carries the least text of the five states.
            LoyaltyCardSuccessContent(
                uiState = LoyaltyCardUIState.Success(
                    laLoyaltyState = LoyaltyState.RewardInCart,
                    goalNumber = 8,
                    progressNumber = 8,
                    titleHeader = "Local Loyalty",
                    headline = "",
                    cta = null,
                    colorCode = ColorMapper.getColor(BrandColor.DEEP_GREEN),
                ),
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onCtaClicked = {},
            )
        }
    )
}

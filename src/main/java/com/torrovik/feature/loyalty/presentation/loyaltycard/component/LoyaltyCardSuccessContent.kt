/*
 * Renders the success state of a shop's loyalty card as a vertical column: a title group first,
 * then a section chosen by the card's loyalty state. User interaction leaves only as UIAction
 * values through a single onAction callback. A view event is sent on resume, a click event comes
 * from anywhere on the card, and a redeem event comes from the button. The private previews build
 * sample Success states, one for each state that has visible content, so each branch can be
 * inspected.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorParameterProvider
import com.torrovik.core.ui.compose.utils.ThemedDensityFactorPreview
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.feedmodule.component.SmallLoyaltyCardRewardInCart
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyState
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

/**
 * Stateless composable: everything it shows comes from state, and every event goes back through
 * onAction, so the caller owns any reaction such as tracking or navigation.
 */
@Composable
fun LoyaltyCardSuccessContent(
    state: LoyaltyCardUIState.Success,
    modifier: Modifier = Modifier,
    onAction: (UIAction) -> Unit,
) {
    // Fires on every ON_RESUME of the hosting lifecycle, not once per composition, so returning to
    // the screen from the background reports LoyaltyCardViewed again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onAction(UIAction.LoyaltyCardViewed) }
    // The click handler sits on the whole column, so any tap on the card sends LoyaltyCardClicked
    // with no ripple; callers pass layout tweaks via modifier and this chain adds full width and
    // the click.
    val modifierWithClick = modifier
        .fillMaxWidth()
        .noRippleClickable { onAction(UIAction.LoyaltyCardClicked) }
    // The theme's 24 spacing separates the title group from the state-specific section below it.
    Column(
        modifier = modifierWithClick,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.Start,
    ) {
        TitleGroup(
            title = state.title,
            subtitle = state.subtitle,
            imageUrl = state.shopLogoUrl,
            description = state.description,
        )

        // InProgress and PendingReward both show stamp progress, RewardInCart and Redeemable each
        // show their own element, and ShopOptOut shows nothing below the title.
        when (state.loyaltyState) {
            LoyaltyState.InProgress,
            LoyaltyState.PendingReward,
            -> {
                // requiredPoints sets the total stamps and earnedPoints the filled ones; for
                // example, 4 required and 2 earned, as in the earning preview, is passed as
                // stampCount 4 and earnedCount 2, and isPending is true only for PendingReward.
                RewardProgressGroup(
                    stampCount = state.requiredPoints,
                    earnedCount = state.earnedPoints,
                    isPending = state.loyaltyState == LoyaltyState.PendingReward,
                )
            }

            // Once the reward is in the cart, the progress stamps are replaced by a compact reward
            // indicator.
            LoyaltyState.RewardInCart -> {
                SmallLoyaltyCardRewardInCart()
            }

            // The redeem button spans the full width and sends RedeemRewardButtonTapped; its test
            // tag comes from the fixed key through asTestTag so automation can find it.
            LoyaltyState.Redeemable -> {
                SliceTextButton(
                    text = stringResource(R.string.redeem_reward_button),
                    state = ButtonState.Default,
                    style = ButtonStyle.PrimaryShop,
                    size = ButtonSize.XSmall,
                    modifier = Modifier
                        .fillMaxWidth(),
                    testTag = "redeem_reward_button".asTestTag(),
                    onClick = { onAction(UIAction.RedeemRewardButtonTapped) },
                )
            }

            // The title group above still renders, so an opted-out shop shows its title, subtitle,
            // logo and description only.
            LoyaltyState.ShopOptOut -> {
                // Nothing to display for this state
            }
        }
    }
}

/**
 * Starting state: InProgress with 0 of 4 points earned, so the stamp row shows none filled.
 */
@Suppress("UnusedPrivateMember")
@Preview(
    name = "Loyalty Card Success Started",
    group = "Shop feed",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    apiLevel = Build.VERSION_CODES.VANILLA_ICE_CREAM,
)
@Composable
private fun LoyaltyCardSuccessContentStartedPreview() {
    SliceAppTheme {
        LoyaltyCardSuccessContent(
            state = LoyaltyCardUIState.Success(
                title = "Earn a reward!",
                subtitle = "Order earn a reward!",
                description = "Order 4 Sample Wraps or more to get rewards that you can redeem later.",
                shopLogoUrl = "/asset/shop-logo-eplskhrths01-667c6a32edbf6ab97f042baf284eb08c1749aac9b.png",
                requiredPoints = 4,
                earnedPoints = 0,
                loyaltyState = LoyaltyState.InProgress,
            ),
            onAction = {},
        )
    }
}

/**
 * Partway through: InProgress with 2 of 4 points earned.
 */
@Suppress("UnusedPrivateMember")
@Preview(
    name = "Loyalty Card Success Earning",
    group = "Shop feed",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    apiLevel = Build.VERSION_CODES.VANILLA_ICE_CREAM,
)
@Composable
private fun LoyaltyCardSuccessContentEarningPreview() {
    SliceAppTheme {
        LoyaltyCardSuccessContent(
            state = LoyaltyCardUIState.Success(
                title = "Earn a reward!",
                subtitle = "Order a reward!",
                description = "Order 4 Sample Wraps or more to get rewards that you can redeem later.",
                shopLogoUrl = "/asset/shop-logo-eplskhrths01-667c6a32edbf6ab97f042baf284eb08c1749aac9b.png",
                requiredPoints = 4,
                earnedPoints = 2,
                loyaltyState = LoyaltyState.InProgress,
            ),
            onAction = {},
        )
    }
}

/**
 * PendingReward with earned equal to required, and with empty subtitle and description to show how
 * the title group handles blank text.
 */
@Suppress("UnusedPrivateMember")
@Preview(
    name = "Loyalty Card Success Pending",
    group = "Shop feed",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    apiLevel = Build.VERSION_CODES.VANILLA_ICE_CREAM,
)
@Composable
private fun LoyaltyCardSuccessContentPendingPreview() {
    SliceAppTheme {
        LoyaltyCardSuccessContent(
            state = LoyaltyCardUIState.Success(
                title = "Earn a reward!",
                subtitle = "",
                description = "",
                shopLogoUrl = "/asset/shop-logo-eplskhrths01-667c6a32edbf6ab97f042baf284eb08c1749aac9b.png",
                requiredPoints = 4,
                earnedPoints = 4,
                loyaltyState = LoyaltyState.PendingReward,
            ),
            onAction = {},
        )
    }
}

/**
 * Redeemable with all 4 points earned, which replaces the stamps with the redeem button.
 */
@Suppress("UnusedPrivateMember")
@Preview(
    name = "Loyalty Card Success Redeemable",
    group = "Shop feed",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    apiLevel = Build.VERSION_CODES.VANILLA_ICE_CREAM,
)
@Composable
private fun LoyaltyCardSuccessContentRedeemablePreview() {
    SliceAppTheme {
        LoyaltyCardSuccessContent(
            state = LoyaltyCardUIState.Success(
                title = "Earn a reward!",
                subtitle = "",
                description = "",
                shopLogoUrl = "/asset/shop-logo-eplskhrths01-667c6a32edbf6ab97f042baf284eb08c1749aac9b.png",
                requiredPoints = 4,
                earnedPoints = 4,
                loyaltyState = LoyaltyState.Redeemable,
            ),
            onAction = {},
        )
    }
}

/**
 * Uses the density-factor preview annotation and takes the factor from
 * DensityFactorParameterProvider, so this state is rendered once for each factor the provider
 * supplies.
 */
@Suppress("UnusedPrivateMember")
@ThemedDensityFactorPreview(
    name = "Loyalty Card Success RewardInCart",
    group = "Shop feed",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
)
@Composable
private fun LoyaltyCardSuccessContentRewardInCartPreview(
    @PreviewParameter(DensityFactorParameterProvider::class) densityFactor: Float,
) {
    SliceAppTheme {
        // The factor supplied by the provider for this render is passed to
        // DensityFactorPreviewContent, which wraps the card.
        DensityFactorPreviewContent(densityFactor) {
            LoyaltyCardSuccessContent(
                state = LoyaltyCardUIState.Success(
                    title = "Earn a reward!",
                    subtitle = "",
                    description = "Add this reward to your cart so you can use it at checkout!",
                    shopLogoUrl = "/asset/shop-logo-eplskhrths01-667c6a32edbf6ab97f042baf284eb08c1749aac9b.png",
                    requiredPoints = 4,
                    earnedPoints = 4,
                    loyaltyState = LoyaltyState.RewardInCart,
                ),
                onAction = {},
            )
        }
    }
}

/*
 * Renders a compact loyalty card in the feed, choosing its layout, test tag and click target from
 * the variant of LoyaltyModuleData. The content is wrapped in the app theme and gets a Hilt view
 * model whose only job is analytics. The card reports a view on every resume, and on click it
 * reports the click before handing a navigation action to the caller through emitNaviAction. The
 * caller performs the navigation; the card only emits which destination was chosen.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.feedmodule.component.SmallLoyaltyCardContent
import com.torrovik.feature.loyalty.presentation.feedmodule.component.SmallLoyaltyCardRewardInCart
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.loyalty.presentation.feedmodule.model.UIAction

@Composable
fun LoyaltySmallCard(
    loyaltyModule: LoyaltyModuleData,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    emitNaviAction: (LoyaltySmallCardNaviAction) -> Unit,
) {
    SliceAppTheme {
        // hiltViewModel() without a key returns one instance per ViewModelStoreOwner, so cards
        // under the same owner share this view model.
        val model: LoyaltySmallCardViewModel = hiltViewModel()
        // This fires on each ON_RESUME, not only on first composition, so coming back to the
        // screen logs another view.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            model.handleUIActions(UIAction.OnCardViewed)
        }
        // Click targets: Guest opens the reward tab, Earning and Pending show the info sheet,
        // Redeem opens the redeem screen.
        when (loyaltyModule) {
            is LoyaltyModuleData.Guest -> {
                // In every clickable branch, onClick logs the click first and then emits the
                // navigation action.
                SmallLoyaltyCardContent(
                    modifier = modifier.testTag("guest_loyalty_banner".asTestTag()),
                    title = loyaltyModule.title,
                    description = loyaltyModule.description,
                    buttonLabel = loyaltyModule.actionLabel,
                    showDivider = showDivider,
                    onClick = {
                        model.handleUIActions(UIAction.OnCardClicked)
                        emitNaviAction.invoke(LoyaltySmallCardNaviAction.OpenRewardTab)
                    },
                )
            }

            is LoyaltyModuleData.Earning -> {
                // Earning passes both required and earned points and no button label; Pending
                // below passes only requiredPoints.
                SmallLoyaltyCardContent(
                    modifier = modifier.testTag("earning_loyalty_banner".asTestTag()),
                    title = loyaltyModule.title,
                    description = loyaltyModule.description,
                    requiredPoints = loyaltyModule.requiredPoints,
                    earnedPoints = loyaltyModule.earnedPoints,
                    showDivider = showDivider,
                    onClick = {
                        model.handleUIActions(UIAction.OnCardClicked)
                        emitNaviAction.invoke(LoyaltySmallCardNaviAction.ShowInfoSheet)
                    },
                )
            }

            is LoyaltyModuleData.Pending -> {
                SmallLoyaltyCardContent(
                    modifier = modifier.testTag("pending_loyalty_banner".asTestTag()),
                    title = loyaltyModule.title,
                    description = loyaltyModule.description,
                    requiredPoints = loyaltyModule.requiredPoints,
                    showDivider = showDivider,
                    onClick = {
                        model.handleUIActions(UIAction.OnCardClicked)
                        emitNaviAction.invoke(LoyaltySmallCardNaviAction.ShowInfoSheet)
                    },
                )
            }

            is LoyaltyModuleData.Redeem -> {
                SmallLoyaltyCardContent(
                    modifier = modifier.testTag("redeem_loyalty_banner".asTestTag()),
                    title = loyaltyModule.title,
                    description = loyaltyModule.description,
                    buttonLabel = loyaltyModule.actionLabel,
                    showDivider = showDivider,
                    onClick = {
                        model.handleUIActions(UIAction.OnCardClicked)
                        emitNaviAction.invoke(LoyaltySmallCardNaviAction.OpenRedeemScreen)
                    },
                )
            }

            is LoyaltyModuleData.AddedToCart -> {
                // This branch takes no onClick, so it never logs a click or emits navigation; the
                // resume view event still applies.
                SmallLoyaltyCardRewardInCart(
                    modifier = modifier.testTag("added_to_cart_loyalty_banner".asTestTag()),
                )
            }
        }
    }
}

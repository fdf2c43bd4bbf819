/*
 * Renders a shop's details card and, when enabled, its deals block, stacked in a padded column on
 * a white surface. Every click becomes a ShopMenuUIAction passed to onAction, and that action
 * carries a callback. Only that callback calls onActivityAction with the matching ShopAction. So
 * the activity-level step happens only if whoever handles onAction invokes the callback. The
 * preview builders at the end supply fixed sample states for the design-time preview.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopDealsUI
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * The caller's modifier is applied only to the outer Box. The inner Column starts from a fresh
 * Modifier, so any padding the caller adds sits outside this component's own spacing rather than
 * replacing it.
 */
@Composable
internal fun ShopDetailsGroup(
    detailsState: ShopDetailsCardUI,
    dealsState: ShopDealsUI,
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    onActivityAction: (ShopAction) -> Unit,
) {
    Box(modifier = modifier.background(SliceTheme.colors.surfaceWhite)) {
        Column(
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            ),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each handler here wraps the raw click in a UI action instead of acting directly. For
            // the about click, shopData and name come from the onAction handler when it calls
            // back, not from this composable, and are forwarded unchanged.
            ShopDetailsCardComponent(
                shopDetails = detailsState,
                onTermClick = { termsAction ->
                    when (termsAction) {
                        // Choosing the fees term sends a prompt action whose lambda opens the fees
                        // breakdown only when that lambda is invoked.
                        ShopDetailsCardUI.TermAction.ShowFeesBreakdown -> onAction(
                            ShopMenuUIAction.ShowFeesBreakdownPrompt {
                                onActivityAction(ShopAction.ShowFeesBreakdownPrompt)
                            },
                        )
                    }
                },
                onAboutClick = {
                    onAction(
                        ShopMenuUIAction.ShopDetailsClicked(
                            onAnalyticsEventComplete = { shopData, name ->
                                onActivityAction(ShopAction.OpenShopDetails(shopData, name))
                            },
                        ),
                    )
                },
                onPhoneClick = { phoneNumber ->
                    onAction(
                        ShopMenuUIAction.PhoneCall(phoneNumber) {
                            // The phoneNumber captured from the click is reused here, so the call
                            // starts with the same number that was sent in PhoneCall.
                            onActivityAction(ShopAction.StartPhoneCall(phoneNumber))
                        },
                    )
                },
            )

            // When isEnabled is false, the deals component is left out entirely, and spacedBy adds
            // no trailing gap after the details card.
            if (dealsState.isEnabled) {
                ShopDealsComponent(
                    state = dealsState,
                    onDealsClick = {
                        onAction(
                            ShopMenuUIAction.ShopDealsClicked(
                                onAnalyticsEventComplete = { shopData ->
                                    onActivityAction(ShopAction.OpenDeals(shopData))
                                },
                            ),
                        )
                    },
                )
            }
        }
    }
}

/**
 * The no-op handlers mean clicks in the preview do nothing.
 */
@Composable
private fun ShopDetailsGroupPreview() {
    ShopFeatureTheme {
        ShopDetailsGroup(
            detailsState = defaultShopMenuCardUIPreview(),
            dealsState = defaultShopDealsUIPreview(),
            onAction = {},
            modifier = Modifier,
            onActivityAction = {},
        )
    }
}

/**
 * Preview samples, the same values as the shop details preview state.
 */
private fun defaultShopMenuCardUIPreview() = ShopDetailsCardUI(
    111,
    "Example Eatery",
    false,
    "4.5 (125 ratings)",
    listOf(ShopDetailsCardUI.Term("30-45 min"), ShopDetailsCardUI.Term("\$12.00 min")),
    listOf("FREE delivery", "Get 10% OFF on Slice"),
    listOf(ShopDetailsCardUI.Info("Closes at 9.00 PM")),
    "CA",
    "5550100123",
)

/**
 * Arguments are positional, so their order must match the ShopDealsUI constructor.
 */
private fun defaultShopDealsUIPreview() = ShopDealsUI(111, 1, null, true, R.string.deal_available)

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
import com.torrovik.feature.shopmenu.presentation.models.ShopDealsUI
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Each click is forwarded to onAction along with a callback that raises the matching ShopAction.
 * onActivityAction is never called straight from a click here, only when the onAction handler runs
 * that callback.
 */
@Composable
internal fun ShopDetailsGroup(
    detailsState: ShopDetailsCardUI,
    dealsState: ShopDealsUI,
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    onActivityAction: (ShopAction) -> Unit,
) {
    // The background sits on the outer Box, outside the Column padding, so the padded margin is
    // filled too.
    Box(modifier = modifier.background(SliceTheme.colors.surfaceWhite)) {
        Column(
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            ),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.Start,
        ) {
            ShopDetailsCardComponent(
                shopDetailsCardUI = detailsState,
                onTermsActionClick = { termsAction ->
                    when (termsAction) {
                        // The fee breakdown prompt opens through onActivityAction only if the
                        // onAction handler invokes the supplied callback.
                        ShopDetailsCardUI.TermAction.ShowFeesBreakdown -> onAction(
                            ShopMenuUIAction.ShowFeesBreakdownPrompt {
                                onActivityAction(ShopAction.ShowFeesBreakdownPrompt)
                            },
                        )
                    }
                },
                onClick = {
                    onAction(
                        ShopMenuUIAction.ShopDetailsClicked(
                            onAnalyticsEventComplete = { shopData, name ->
                                onActivityAction(ShopAction.OpenShopDetails(shopData, name))
                            },
                        ),
                    )
                },
                onPhoneCallClick = { phoneNumber ->
                    onAction(
                        ShopMenuUIAction.PhoneCall(phoneNumber) {
                            // The phoneNumber captured from the click is reused, so the number
                            // dialed matches the one passed to onAction.
                            onActivityAction(ShopAction.StartPhoneCall(phoneNumber))
                        },
                    )
                },
            )

            // When deals are disabled, the component is left out entirely, so no extra spacedBy
            // gap follows the details card.
            if (dealsState.isEnabled) {
                ShopDealsComponent(
                    shopDealsUI = dealsState,
                    onClick = {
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

@Composable
private fun ShopDetailsGroupPreview() {
    ShopFeatureTheme {
        // With no-op callbacks, clicks in the preview trigger nothing.
        ShopDetailsGroup(
            detailsState = defaultShopMenuCardUIPreview(),
            dealsState = defaultShopDealsUIPreview(),
            onAction = {},
            modifier = Modifier,
            onActivityAction = {},
        )
    }
}

/*
 * Builds the shop home header from a Success state. The toolbar and the shop card share one Box,
 * and the card is padded and aligned to the bottom centre, so it can overlap the toolbar area. All
 * three callbacks are handed straight through to the children.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardHeader

@Composable
fun ShopInfoHeader(
    uiState: ShopHomeUIState.Success,
    openShopDetails: () -> Unit,
    onAccountActivityOpen: () -> Unit,
    onOpenLoyalty: () -> Unit,
) {
    // The test tag lets UI tests locate this header.
    Box(modifier = Modifier.testTag("shop_info_header")) {
        ShopHomeToolbar(
            accountToolbarUIModel = uiState.accountToolbarUIModel,
            loyaltyPoints = (uiState.loyalty as? ShopHomeContentViewModel.LoyaltyData.V2)?.points,
            onAccountActivityOpen = onAccountActivityOpen,
            onOpenLoyalty = onOpenLoyalty
        )
        ShopCardHeader(
            shopCardModel = uiState.shopCardUIModel,
            openShopDetails = openShopDetails,
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing20)
                .align(Alignment.BottomCenter)
        )
    }
}

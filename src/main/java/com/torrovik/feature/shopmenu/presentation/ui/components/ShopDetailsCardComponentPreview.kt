/*
 * Renders ShopDetailsCardComponent in light and dark previews, once for each ShopDetailsCardState
 * that ShopDetailsCardProvider yields. Each state's fields are copied into a ShopDetailsCardUI,
 * and the card is drawn with padding on the theme's surface_0 background.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI

@PreviewLightDark
@Composable
private fun ShopDetailsCardComponentPreview(@PreviewParameter(ShopDetailsCardProvider::class) state: ShopDetailsCardState) {
    SliceAppTheme {
        // The full-width box carries surface_0 so the card is seen against that theme color in
        // both light and dark modes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SliceTheme.colors.surface_0),
            contentAlignment = Alignment.TopStart
        ) {
            val modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16
            )

            // Only the provider's fields vary between previews; id, takesCashOnDelivery and
            // phoneNumber are the same in every case.
            val shop = ShopDetailsCardUI(
                id = 111,
                shopName = state.shopName,
                isNewShop = state.isNewOnSlice,
                score = state.rating,
                terms = state.terms,
                isDealOngoing = state.coupons,
                extraInfo = state.extraInfo,
                takesCashOnDelivery = "CA",
                phoneNumber = "5555550100",
            )

            // Every link callback is an empty lambda, so taps on coupons, terms or phone links do
            // nothing in the preview.
            ShopDetailsCardComponent(
                shopDetails = shop,
                onCouponsLinkClick = { },
                onTermsLinkClick = { },
                modifier = modifier,
                onPhoneLinkClick = {},
            )
        }
    }
}

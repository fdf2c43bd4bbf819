/*
 * Renders ShopDetailsCardComponent in a Compose preview inside SliceAppTheme, once for each state
 * that ShopDetailsCardStatePreviewParam provides. Only the display fields come from that state;
 * the id, phone and website are fixed, so the previews differ only in what each state sets.
 */
package com.torrovik.feature.shop.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI

/**
 * showBackground gives the preview a backdrop, and the Box below paints the theme surface colour
 * across the full width.
 */
@Preview(
    name = "Light",
    showBackground = true,
)
@Composable
private fun ShopDetailsCardComponentPreview(
    @PreviewParameter(ShopDetailsCardStatePreviewParam::class) state: ShopDetailsCardState,
) = SliceAppTheme {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surface),
    ) {
        // Every click callback is a no-op because a preview needs no interaction. The padding uses
        // theme spacing so the card sits as it would on screen.
        ShopDetailsCardComponent(
            shopDetailsUI = ShopDetailsCardUI(
                shopId = 111,
                shopName = state.shopName,
                isNewOnSlice = state.isNewOnSlice,
                rating = state.rating,
                terms = state.terms,
                coupons = state.coupons,
                extraInfo = state.extraInfo,
                phoneCountryCode = "CA",
                phoneNumber = "5555550100",
                shopWebsiteURL = "https://www.google.com",
            ),
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            ),
            onRatingClicked = {},
            onTermsClicked = {},
            onCouponsClicked = {},
        )
    }
}

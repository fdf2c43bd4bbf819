/*
 * Draws the lower part of the shop card as a lazy-list row and turns the card's address and
 * fee-disclosure taps into the caller's callbacks. It reads the shipping-type section height that
 * the shipping-type row writes into the same MutableIntState. Because that state is read during
 * composition, the row recomposes whenever the height changes.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardBottomContent
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class RedesignedShopHomeShopCardItem(
    private val shopCardModel: ShopCardUIModel,
    private val activity: Activity?,
    private val onAction: (ShopHomeAction) -> Unit,
    private val onFeeDisclosureSheetOpen: (FeeDisclosureData) -> Unit,
    private val shippingTypeSectionHeightPx: MutableIntState,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(item: LazyItemScope) {
        ShopCardBottomContent(
            shopCardModel = shopCardModel,
            onOpenAddressSelection = {
                activity?.let { onAction(ShopHomeAction.NavigateToAddressSelection(it)) }
            },
            onOpenFeeDisclosureSheet = {
                if (shopCardModel is ShopCardUIModel.Success) {
                    onFeeDisclosureSheetOpen(shopCardModel.feeDisclosureData)
                }
            },
            modifier = Modifier
                .padding(bottom = SliceTheme.dimens.spacing24)
                .padding(horizontal = SliceTheme.dimens.spacing20),
            shippingTypeSectionHeight = shippingTypeSectionHeightPx.intValue
        )
    }
    
}

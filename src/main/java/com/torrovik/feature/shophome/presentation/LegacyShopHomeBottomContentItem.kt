/*
 * Renders the bottom part of the shop card as a lazy list item, building three click handlers and
 * passing them with the card model to ShopCardBottomContent. The shippingTypeSectionHeightPx state
 * is shared with LegacyShopHomeShippingTypeItem, which writes its measured height into it. Reading
 * that height here makes this item recompose whenever it changes, and the value is forwarded as
 * heightPx.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardBottomContent
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class LegacyShopHomeBottomContentItem(
    private val shopCardModel: ShopCardUIModel,
    private val activity: Activity?,
    private val onAction: (ShopHomeAction) -> Unit,
    private val onFeeDisclosureSheetOpen: (FeeDisclosureData) -> Unit,
    private val hasItemsInCart: Boolean,
    private val shippingTypeSectionHeightPx: MutableIntState,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier
            .padding(bottom = SliceTheme.dimens.spacing24)
            .padding(horizontal = SliceTheme.dimens.spacing20)
        // Reading intValue during composition subscribes this item to the state, so a newly
        // measured height of 180 triggers recomposition with heightPx = 180.
        val sectionHeightPx = shippingTypeSectionHeightPx.intValue
        // Each handler is remembered on the values it captures, so recomposition keeps the same
        // lambda until one of them changes; with a null activity the click does nothing.
        val onAddressClick = remember(activity, onAction) {
            {
                if (activity != null) {
                    onAction(ShopHomeAction.NavigateToAddressSelection(activity))
                }
            }
        }
        val onFeeClick = remember(shopCardModel, onFeeDisclosureSheetOpen) {
            {
                // Only a Success model carries fee disclosure data, so in any other state the
                // click is ignored.
                if (shopCardModel is ShopCardUIModel.Success) {
                    onFeeDisclosureSheetOpen(shopCardModel.feeDisclosureData)
                }
            }
        }
        val onScheduledClick = remember(activity, onAction, hasItemsInCart) {
            {
                if (activity != null) {
                    onAction(ShopHomeAction.OnScheduledClosedBannerClick(activity, hasItemsInCart))
                }
            }
        }
        ShopCardBottomContent(
            uiModel = shopCardModel,
            onAddressClick = onAddressClick,
            onFeeClick = onFeeClick,
            onScheduledClick = onScheduledClick,
            modifier = modifier,
            heightPx = sectionHeightPx,
        )
    }
}

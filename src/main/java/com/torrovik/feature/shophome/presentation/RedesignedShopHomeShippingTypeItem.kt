/*
 * Places the shipping-type switcher as a lazy-list row that is pulled up over the row above and
 * drawn on top of its neighbours. Its measured height is written to a MutableIntState shared with
 * the shop-card row, which reads it, so both rows work from the same pixel value after each
 * remeasure.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.zIndex

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.HomeShippingTypeSection
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel

internal class RedesignedShopHomeShippingTypeItem(
    private val shopCardModel: ShopCardUIModel,
    private val onShippingTypeSwitch: (ShippingType) -> Unit,
    private val shippingTypeSectionHeightPx: MutableIntState,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(item: LazyItemScope) {
        HomeShippingTypeSection(
            shopCardUIModel = shopCardModel,
            onShowcaseSwitch = onShippingTypeSwitch,
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing20)
                // Shifted up and drawn above the neighbouring items
                .offset(y = -SliceTheme.dimens.spacing24)
                .zIndex(zIndex = 0.1f)
                .onSizeChanged {
                    // This sits last in the chain, so it reports the section's size inside the
                    // padding. The offset only moves the section and does not change the height
                    // stored here.
                    shippingTypeSectionHeightPx.intValue = it.height
                }
        )
    }
    
}

/*
 * Renders the shipping type switch section as a lazy list item and records its measured pixel
 * height in the state it shares with LegacyShopHomeBottomContentItem, which passes that height on
 * as heightPx.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.HomeShippingTypeSection
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel

internal class LegacyShopHomeShippingTypeItem(
    private val shopCardModel: ShopCardUIModel,
    private val onShippingTypeSwitch: (ShippingType) -> Unit,
    private val shippingTypeSectionHeightPx: MutableIntState,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The negative y offset shifts the drawn section up by spacing24 without changing its
        // layout size. zIndex(1f) draws it above siblings at the default zIndex.
        val modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing20)
            .offset(y = -SliceTheme.dimens.spacing24)
            .zIndex(1f)
        // No remember keys are needed because the lambda only writes to the same state object. A
        // measured height of 96 px sets intValue to 96 and recomposes the readers of that state.
        val onSizeChanged = remember {
            { size: IntSize -> shippingTypeSectionHeightPx.intValue = size.height }
        }
        HomeShippingTypeSection(
            shopCardModel = shopCardModel,
            onShippingTypeSwitch = onShippingTypeSwitch,
            modifier = modifier.onSizeChanged(onSizeChanged),
        )
    }
}

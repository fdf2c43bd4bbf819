/*
 * Feeds HomeShippingTypeSection fixed sample input: an Error model built from placeholder shop
 * details with DELIVERY as its shipping type, so the section renders without live data.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.runtime.Composable

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.shophome.domain.model.ConsumerShop

/**
 * The select callback ignores its argument, so picking a shipping type in this preview changes
 * nothing.
 */
object `ComposableSingletons$HomeShippingTypeSectionKt` {

    // Preview content for the shipping type section in the error state
    internal val `lambda-1`: @Composable () -> Unit = {
        HomeShippingTypeSection(
            shopCardUIModel = ShopCardUIModel.Error(
                ConsumerShop(
                    Shop.Details(1, "", "", 123),
                    null,
                ),
                "",
                ShippingType.DELIVERY,
            ),
            onShippingTypeSelect = {},
        )
    }
}

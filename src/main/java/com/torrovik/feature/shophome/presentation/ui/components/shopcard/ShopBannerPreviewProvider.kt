/*
 * Supplies Compose previews with one ShopBannerUI for each ShopBannerType entry, converted through
 * toShopBannerUI.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shophome.presentation.ui.components.mappers.toShopBannerUI

class ShopBannerPreviewProvider : PreviewParameterProvider<ShopBannerUI> {
    /**
     * Recomputed on each access; the mapping runs eagerly before being wrapped as a sequence.
     */
    override val values: Sequence<ShopBannerUI>
        get() = ShopBannerType.entries.map {
            it.toShopBannerUI()
        }.asSequence()
}

/*
 * Builds preview inputs for the horizontal shop module by pairing sample shop lists with sample
 * headers into FeedShopCombinedModel values.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FeedShopHorizontalCollectionModulePreviewParameterProvider :
        PreviewParameterProvider<FeedShopCombinedModel> {

    override val values: Sequence<FeedShopCombinedModel>
        get() {
            // Both providers are created anew each time values is read, because it is a getter.
            // zip stops at the shorter sequence, and the shop provider yields exactly one list, so
            // the result holds at most one combined model.
            val shopCardUiProvider = ShopCardUiModelPreviewProvider()
            val feedHeaderProvider = FeedHeaderModelPreviewParameterProvider()

            // Pairs each shop list with the header sample at the same position
            return shopCardUiProvider.values.zip(feedHeaderProvider.values) { shops, header ->
                FeedShopCombinedModel(
                        shopCardUiModels = shops,
                        feedHeaderModel = header.feedHeaderModel,
                        feedModuleInfo = header.feedModuleInfo
                )
            }
        }
}

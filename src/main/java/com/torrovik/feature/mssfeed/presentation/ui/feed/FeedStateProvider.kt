/*
 * Supplies the feed UI states that Compose previews iterate over: initial, loading for a city,
 * empty, success and error. The success state holds one horizontal and one vertical shop
 * collection. Both collections are built from the first sample of the horizontal collection
 * preview provider, so they share its module info and shop cards.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torrovik.feature.mssfeed.presentation.models.MSSFeedUIState
import com.torrovik.feature.mssfeed.presentation.models.ShopCollectionModule
import com.torrovik.feature.mssfeed.presentation.ui.components.FeedShopHorizontalCollectionModulePreviewParameterProvider

class FeedStateProvider : PreviewParameterProvider<MSSFeedUIState> {
    /**
     * The getter runs on each read, so the provider is queried and both modules are rebuilt every
     * time values is accessed.
     */
    override val values: Sequence<MSSFeedUIState>
        get() {

            val feedShopCombinedModel =
                FeedShopHorizontalCollectionModulePreviewParameterProvider()
                    .values.first()

            // shopsToShowInFeed equals the shop count, so every sample shop is shown.
            val feedHorizontalModule = ShopCollectionModule(
                feedModuleInfo = feedShopCombinedModel.feedModuleInfo,
                feedHeader = feedShopCombinedModel.feedHeaderModel,
                shops = feedShopCombinedModel.shopCardUiModels,
                shopsToShowInFeed = feedShopCombinedModel.shopCardUiModels.size,
                orientation = ShopCollectionModule.Orientation.HORIZONTAL,
            )

            // Only the header and orientation differ from the horizontal module; the header is a
            // copy with its first constructor parameter set to "123".
            val feedVerticalModule = ShopCollectionModule(
                feedModuleInfo = feedShopCombinedModel.feedModuleInfo,
                feedHeader = feedShopCombinedModel.feedHeaderModel.copy(
                    "123"
                ),
                shops = feedShopCombinedModel.shopCardUiModels,
                shopsToShowInFeed = feedShopCombinedModel.shopCardUiModels.size,
                orientation = ShopCollectionModule.Orientation.VERTICAL,
            )

            return sequenceOf(
                MSSFeedUIState.Initial,
                MSSFeedUIState.KeepLocalThrivingLoading(city = "New York"),
                MSSFeedUIState.Empty,
                MSSFeedUIState.Success(listOf(feedHorizontalModule, feedVerticalModule), null, null, 0.0f),
                MSSFeedUIState.Error(message = "Error"),
            )
        }
}

/*
 * Renders one feed module: a header followed by a horizontally scrolling strip of shop cards,
 * limited to the number the module model allows. The model supplies the header data, the module
 * info and the full shop list. The callbacks are not used here; they are handed straight to the
 * child composables. The header also receives the feed's list state together with onModuleView. A
 * preview at the end builds the model from sample data supplied by a parameter provider.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.mssfeed.presentation.models.ShopCollectionModule
import com.torrovik.feature.shop.presentation.ShopCardUiModel

/**
 * onShopAction and onViewAllClick default to no-op lambdas, so callers such as the preview can
 * leave them out.
 */
@Composable
fun FeedShopHorizontalCollectionModule(
    feedModuleModel: ShopCollectionModule,
    feedListState: LazyListState,
    onModuleView: (FeedModuleInfo) -> Unit,
    onShopView: (ShopCardUiModel, Int) -> Unit,
    onShopAction: (ShopCardUiModel, Int) -> Unit = { _, _ -> },
    onViewAllClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FeedHeader(
            feedHeaderModel = feedModuleModel.feedHeader,
            feedModuleInfo = feedModuleModel.feedModuleInfo,
            lazyListState = feedListState,
            onModuleView = onModuleView
        )

        // take returns at most shopsToShowInFeed items in their original order. For example, 8
        // shops with a limit of 5 keep the first 5, a limit above the list size keeps the whole
        // list, and a limit of 0 gives an empty strip. A negative limit makes take throw
        // IllegalArgumentException.
        val shops = feedModuleModel.shops.take(feedModuleModel.shopsToShowInFeed)
        // The parameter names change at this boundary: onShopAction is passed in as onShopClick,
        // and onViewAllClick as onSeeMoreShopsClick.
        HorizontalFeedShopCollection(
            shops = shops,
            onShopView = onShopView,
            onShopClick = onShopAction,
            onSeeMoreShopsClick = onViewAllClick
        )
    }
}

@Preview
@Composable
private fun FeedShopHorizontalCollectionModulePreview(
        @PreviewParameter(FeedShopHorizontalCollectionModulePreviewParameterProvider::class)
        feedShopCombinedModel: FeedShopCombinedModel,
) {
    SliceAppTheme {
        // shopsToShowInFeed is set to the sample list's size, so the take above keeps every sample
        // card. onShopAction and onViewAllClick fall back to their no-op defaults.
        FeedShopHorizontalCollectionModule(
            feedModuleModel = ShopCollectionModule(
                feedModuleInfo = feedShopCombinedModel.feedModuleInfo,
                feedHeader = feedShopCombinedModel.feedHeaderModel,
                shops = feedShopCombinedModel.shopCardUiModels,
                shopsToShowInFeed = feedShopCombinedModel.shopCardUiModels.size,
                orientation = ShopCollectionModule.Orientation.HORIZONTAL
            ),
            feedListState = rememberLazyListState(),
            onModuleView = {},
            onShopView = { _, _ -> },
        )
    }
}

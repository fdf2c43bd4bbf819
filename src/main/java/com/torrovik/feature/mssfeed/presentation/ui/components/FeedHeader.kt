/*
 * Draws a feed section header as a SectionTitle and reports the module view through a callback.
 * The header model supplies the text, and the module info is only forwarded to onModuleView. The
 * preview composable gets its sample data from FeedHeaderModelPreviewParameterProvider.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.ui.compose.utils.ItemImpressionLaunchedEffect
import com.torrovik.feature.mssfeed.presentation.models.FeedHeaderModel
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo

@Composable
fun FeedHeader(feedHeaderModel: FeedHeaderModel, feedModuleInfo: FeedModuleInfo, lazyListState: LazyListState, onModuleView: (FeedModuleInfo) -> Unit, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Keyed on the header id with the list's scroll state. The shared effect decides when the
    // block runs, and the block itself only passes feedModuleInfo to onModuleView.
    ItemImpressionLaunchedEffect(key = feedHeaderModel.id, lazyListState = lazyListState) {
        onModuleView(feedModuleInfo)
    }
    // The test tag and the spacing-24/16 padding are chained after the caller's modifier. A null
    // title becomes an empty string, and a null subtitle or label is passed through as null. A
    // null onClick leaves onTitleClick null.
    SectionTitle(
        modifier = modifier
            .testTag("shop_list_title")
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing16,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing16
            ),
        title = feedHeaderModel.title.orEmpty(),
        subtitle = feedHeaderModel.subtitle,
        label = feedHeaderModel.label,
        onTitleClick = onClick
    )
}

@Preview
@Composable
private fun FeedHeaderPreview(
    @PreviewParameter(FeedHeaderModelPreviewParameterProvider::class)
    previewModel: FeedHeaderPreviewModel
) {
    SliceAppTheme {
        // A fresh LazyListState is made for the preview, since FeedHeader needs one for its
        // impression effect. The callbacks are no-ops.
        val state = rememberLazyListState()
        FeedHeader(feedHeaderModel = previewModel.feedHeaderModel, feedModuleInfo = previewModel.feedModuleInfo, lazyListState = state, onModuleView = {}, modifier = Modifier, onClick = {})
    }
}

/*
 * Shows a horizontally scrolling row of shop cards that ends with a see-more card, and reports the
 * shops on screen each time scrolling stops. The public composable passes each shop to a
 * height-adjusting layout as a ShopCard of the same width, and places the private row inside it.
 * One remembered list state is shared by the row and the visibility effect, so the reported
 * indices match what the row laid out. Shop and see-more clicks leave through callbacks; shop
 * clicks carry the shop and its index.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.patterns.cards.SeeMoreCard
import com.torrovik.components.library.patterns.cards.ShopCard
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.LazyRowHeightAdjustSubComposeLayout
import com.torrovik.feature.mssfeed.presentation.R
import com.torrovik.feature.shop.presentation.ShopCardUiModel

/**
 * Content type and key for the trailing see-more item, kept apart from the shop class type and
 * shop ids.
 */
private const val SEE_MORE_CONTENT_TYPE = "seeMoreCard"
private const val SEE_MORE_KEY = "seeMoreKey"

@Composable
fun HorizontalFeedShopCollection(
    shops: List<ShopCardUiModel>,
    onShopView: (ShopCardUiModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    onShopClick: (ShopCardUiModel, Int) -> Unit = { _, _ -> },
    onSeeMoreShopsClick: () -> Unit = {},
) {
    val lazyListState = rememberLazyListState()
    val shopCardWidth = SliceTheme.dimens.shopThumbnail.small3x2.width
    // The effect below restarts only when the scroll flag changes, so this lets it call the newest
    // onShopView without restarting.
    val currentOnShopView by rememberUpdatedState(onShopView)

    // The template card is measured to give the row a common height.
    LazyRowHeightAdjustSubComposeLayout(
        elements = shops,
        elementContent = {
            ShopCard(modifier = Modifier.width(shopCardWidth), model = (it as ShopCardUiModel).model)
        },
        modifier = modifier
    ) {
        HorizontalFeedShopLazyRow(lazyListState, shops, shopCardWidth, onShopClick, onSeeMoreShopsClick)
    }

    // Reports the visible shops whenever scrolling stops.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        // The effect restarts both when scrolling starts and when it stops; this check lets only
        // the stop case report.
        if (!lazyListState.isScrollInProgress) {
            // Visible indices include the see-more item at index shops.size, which getOrNull
            // drops. With 3 shops and indices 2 and 3 visible, only (shop 2, 2) is reported.
            val visibleShops: List<Pair<ShopCardUiModel, Int>> =
                lazyListState.layoutInfo.visibleItemsInfo
                    .map { it.index to shops.getOrNull(it.index) }
                    .filter { it.second != null }
                    .map { it.second!! to it.first }

            visibleShops.forEach { (shop, index) ->
                currentOnShopView(shop, index)
            }
        }
    }
}

@Composable
private fun HorizontalFeedShopLazyRow(
    listState: LazyListState,
    shops: List<ShopCardUiModel>,
    shopWidth: Dp,
    onShopClick: (ShopCardUiModel, Int) -> Unit,
    onSeeMoreShopsClick: () -> Unit
) {
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4)
    ) {
        items(
            count = shops.size,
            key = { index -> shops[index].model.shopId },
            contentType = { ShopCardUiModel::class.java }
        ) { index ->
            val shopCardUiModel = shops[index]
            ShopCard(
                modifier = Modifier.width(shopWidth),
                model = shopCardUiModel.model,
                onClick = {
                    onShopClick(shopCardUiModel, index)
                }
            )
        }
        // Always the last item, at index shops.size, even when shops is empty.
        item(key = SEE_MORE_KEY, contentType = SEE_MORE_CONTENT_TYPE) {
            Box(
                modifier = Modifier
                    .padding(horizontal = SliceTheme.dimens.spacing4)
                    .width(shopWidth),
                contentAlignment = Alignment.TopStart
            ) {
                SeeMoreCard(
                    title = stringResource(id = R.string.see_more_shops),
                    size = shops.firstOrNull()?.model?.size ?: ShopThumbnailSize.Ratio(1.5f),
                    onClick = onSeeMoreShopsClick
                )
            }
        }
    }
}

@Composable
private fun HorizontalFeedShopCollectionPreview(
    shopCardUiModel: List<ShopCardUiModel>
) {
    SliceAppTheme {
        // Click callbacks keep their no-op defaults here.
        HorizontalFeedShopCollection(shops = shopCardUiModel, onShopView = { _, _ -> })
    }
}

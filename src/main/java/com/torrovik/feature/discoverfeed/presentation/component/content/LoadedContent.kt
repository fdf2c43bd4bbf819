/*
 * Renders the loaded discover feed as one lazy vertical list: a title row first, then one card per
 * shop. The title row shows a sortable Header with the shop count when sorting is enabled, and a
 * plain section title otherwise. Shop cards send impressions and clicks back through execute as
 * ShopViewed and ShopClicked, each carrying the shop's index and model. One remembered list state
 * is shared by the list and the impression tracking.
 */
package com.torrovik.feature.discoverfeed.presentation.component.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.patterns.cards.ShopCard
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.ui.compose.utils.ItemImpressionLaunchedEffect
import com.torrovik.feature.discoverfeed.presentation.R
import com.torrovik.feature.discoverfeed.presentation.command.ShopClicked
import com.torrovik.feature.discoverfeed.presentation.command.ShopViewed
import com.torrovik.feature.discoverfeed.presentation.command.UIAction
import com.torrovik.feature.discoverfeed.presentation.component.Header
import com.torrovik.feature.discoverfeed.presentation.state.SortsState

/**
 * Used as both key and content type, so the title row is never recycled into a shop card slot.
 */
private const val TITLE_ITEM = "TITLE_ITEM"

@Composable
internal fun LoadedContent(
    shops: List<ShopCardModel>,
    sortsState: SortsState,
    execute: (action: UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passed to both the list and each impression effect, so visibility is judged against the same
    // scroll position.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = SliceTheme.dimens.spacing16,
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
    ) {
        item(key = TITLE_ITEM, contentType = TITLE_ITEM) {
            if (sortsState.sortsEnabled) {
                Header(
                    count = shops.size,
                    sortsState = sortsState,
                    execute = execute,
                )
            } else {
                SectionTitle(title = stringResource(R.string.discover_feed_title))
            }
        }
        // Keying by shopId keeps each card's state attached to its shop when the order changes,
        // for example after a sort; Compose rejects duplicate keys, so shopIds must be unique.
        itemsIndexed(
            items = shops,
            key = { _, item -> item.shopId },
            contentType = { _, _ -> ShopCardModel::class },
        ) { index, model ->
            // Reports the shop as viewed once its card becomes visible in the list
            ItemImpressionLaunchedEffect(key = model.shopId, lazyListState = listState) {
                // The index counts shops only, not the title row: the first shop reports 0 even
                // though it is the list's second item.
                execute(ShopViewed(index, model))
            }
            ShopCard(
                modifier = Modifier.fillMaxWidth(),
                model = model,
                onClick = { execute(ShopClicked(index, model)) },
            )
        }
    }
}

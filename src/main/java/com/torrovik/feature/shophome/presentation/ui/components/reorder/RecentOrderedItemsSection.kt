/*
 * Adds the recent-ordered-items section as one keyed entry in a lazy list and renders it based on
 * a nullable state. A null state draws nothing, Success draws a horizontal row of items, and Error
 * draws a retry view. Both branches share the same ReorderHeader wrapper and report user actions
 * through a single onAction callback. Product clicks are forwarded only when an Activity is
 * available.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.ShopHomeScreenListKeys

fun LazyListScope.addRecentOrderedItemsSection(
    state: RecentOrderedItemsViewModel.RecentOrderedItemsState?,
    onAction: (action: ReorderAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The item is always emitted under a fixed key, even for a null state, so the list slot stays
    // stable and only its content is empty.
    item(key = ShopHomeScreenListKeys.RecentReorderItemsSection) {
        if (state != null) {
            ReorderHeader(
                modifier = modifier
                    .testTag("recent_ordered_items_module")
                    .padding(bottom = SliceTheme.dimens.spacing24),
            ) {
                when (state) {
                    is RecentOrderedItemsViewModel.RecentOrderedItemsState.Success -> ReorderSectionSuccess(
                        list = state.recentOrderedItems,
                        onAction = onAction,
                    )

                    is RecentOrderedItemsViewModel.RecentOrderedItemsState.Error -> {
                        // Retry has no handling of its own; it becomes ReorderAction.OnRetry, so
                        // the caller decides how to reload the state.
                        ReorderSectionError(
                            onRetry = {
                                onAction(ReorderAction.OnRetry)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ReorderSectionSuccess(
    list: List<RecentOrderedItemUI>,
    onAction: (ReorderAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition; this is null when the composable is not hosted in an Activity.
    val activity = LocalActivity.current
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
    ) {
        // Items are keyed by id so each card keeps its state when the list changes; two items with
        // the same id would make the lazy row throw.
        items(
            items = list,
            key = { it.id },
        ) { recentOrderedItemUI ->
            RecentOrderedItem(
                item = recentOrderedItemUI,
                onClick = {
                    activity?.let {
                        // If no Activity is present, the click is dropped rather than sent without
                        // one.
                        onAction(ReorderAction.OnProductClicked(activity, recentOrderedItemUI))
                    }
                },
            )
        }
    }
}

/**
 * Renders each state from the provider inside a white LazyColumn, with a no-op action handler.
 */
@Composable
private fun Preview(
    @PreviewParameter(RecentOrderedItemsSectionPreviewProvider::class) state: RecentOrderedItemsViewModel.RecentOrderedItemsState?,
) {
    SliceAppTheme {
        LazyColumn(
            modifier = Modifier.background(Color.White),
        ) {
            addRecentOrderedItemsSection(state, {})
        }
    }
}

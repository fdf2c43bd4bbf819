/*
 * Supplies the section preview with two states: a Success holding the item preview provider's
 * values, and an Error wrapping a placeholder throwable to show the retry view.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class RecentOrderedItemsSectionPreviewProvider : PreviewParameterProvider<RecentOrderedItemsViewModel.RecentOrderedItemsState> {
    override val values: Sequence<RecentOrderedItemsViewModel.RecentOrderedItemsState> = listOf(
        RecentOrderedItemsViewModel.RecentOrderedItemsState.Success(RecentOrderedItemUIPreviewProvider().values.toList()),
        RecentOrderedItemsViewModel.RecentOrderedItemsState.Error(throwable = Throwable("Preview exception")),
    ).asSequence()
}

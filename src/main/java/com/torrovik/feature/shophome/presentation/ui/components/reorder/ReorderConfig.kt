/*
 * Holds the reorder section's state and action handlers; resolveReorderConfig sets one of the two
 * states and leaves the other null.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction

internal data class ReorderConfig(
    val reorderState: ReorderViewModel.ReorderState?,
    val recentOrderedItemsState: RecentOrderedItemsViewModel.RecentOrderedItemsState?,
    val reorderAction: (ReorderAction) -> Unit,
    val reorderCardAction: (ReorderCardAction) -> Unit,
)

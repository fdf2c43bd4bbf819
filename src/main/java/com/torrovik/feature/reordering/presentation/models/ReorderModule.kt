/*
 * Holds one reorder section's display data: its heading text, its position, whether view-all
 * shows, its cards, and its product lists.
 */
package com.torrovik.feature.reordering.presentation.models

import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

/**
 * The products map is keyed by a Long id, and orderingProcessId may be null.
 */
data class ReorderModule(
    val type: String,
    val key: String,
    val position: Int,
    val title: String,
    val subtitle: String,
    val orderingProcessId: Long?,
    val isViewAllVisible: Boolean,
    val cards: List<ReorderCardState>,
    val products: Map<Long, List<ReorderListItemState>>
)

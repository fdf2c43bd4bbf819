/*
 * Supplies one shared, stateless no-op transform for places that take a ReorderListItemState
 * mapping function but need no change.
 */
package com.torrovik.feature.reordering.presentation.controllers

import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

/**
 * Returns the instance that it is passed.
 */
internal object ReorderListItemStateIdentity : (ReorderListItemState) -> ReorderListItemState {
    override fun invoke(state: ReorderListItemState): ReorderListItemState = state
}

/*
 * Ties a reorder error to an item index; the item variant adds a product type id, and the
 * selection variant adds a selection price id and index.
 */
package com.torrovik.feature.reordering.domain.model.errors

sealed class ErrorProperties(open val itemIdx: Long) {

    data class ItemErrorProperties(
        override val itemIdx: Long,
        val productTypeId: Long
    ) : ErrorProperties(itemIdx)

    data class SelectionErrorProperties(
        override val itemIdx: Long,
        val selectionPriceId: Long,
        val selectionIdx: Long
    ) : ErrorProperties(itemIdx)
}

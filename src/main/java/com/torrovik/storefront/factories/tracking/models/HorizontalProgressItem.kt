/*
 * Holds one step of a horizontal order progress row, with its title, status and optional divider
 * drawable.
 */
package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.DrawableRes

class HorizontalProgressItem(
    val title: String,
    val status: HorizontalOrderItemStatus,
    @param:DrawableRes val divider: Int?
) : ProgressItem() {

    /**
     * The title alone is the item's key, so status and divider changes leave it unchanged.
     */
    override val uniqueField: String get() {
        return title
    }

    // Compares this item's contents with the given item's contents.
    override fun equals(other: Any?): Boolean {
        return other is HorizontalProgressItem && title == other.title && status == other.status && divider == other.divider
    }

    /**
     * Hashes only the title, which stays consistent with equals because equal items always have
     * equal titles.
     */
    override fun hashCode(): Int = uniqueField.hashCode()
}

/*
 * Holds one step of a vertical order progress list, with a title, an optional description and a
 * status that can be changed in place.
 */
package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.DrawableRes

open class VerticalProgressItem(
    val title: String,
    val description: String?,
    var status: VerticalOrderItemStatus,
    @param:DrawableRes val divider: Int?
) : ProgressItem() {

    override val uniqueField: String get() {
        // A null description is written as the text null, so title Packed with no description
        // gives Packednull$.
        return "$title$description$"
    }

    // Compares this item's contents with those of the given item.
    override fun equals(other: Any?): Boolean {
        return other is VerticalProgressItem && title == other.title && description == other.description && status == other.status && divider == other.divider
    }

    override fun hashCode(): Int = uniqueField.hashCode()
}

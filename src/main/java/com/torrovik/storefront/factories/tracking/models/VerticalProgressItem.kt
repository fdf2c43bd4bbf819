package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.DrawableRes

open class VerticalProgressItem(
    val title: String,
    val description: String?,
    var status: VerticalOrderItemStatus,
    @param:DrawableRes val divider: Int?
) : ProgressItem() {

    override val uniqueField: String get() {
        // Title and description together identify the item; a null description appears as the text
        // "null" in the key.
        return "$title$description$"
    }

    // Compares this item's unique field with the given object.
    override fun equals(other: Any?): Boolean {
        return uniqueField == other
    }
}

package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.DrawableRes

class HorizontalProgressItem(
    val title: String,
    val status: HorizontalOrderItemStatus,
    @param:DrawableRes val divider: Int?
) : ProgressItem() {

    /**
     * Only the title identifies the item, so two steps with the same title count as the same item.
     */
    override val uniqueField: String get() {
        return title
    }

    // Compares this item's unique field with the given object.
    override fun equals(other: Any?): Boolean {
        return uniqueField == other
    }
}

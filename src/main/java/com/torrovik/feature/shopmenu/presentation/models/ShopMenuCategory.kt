/*
 * A category row in the shop menu list; its secondary constructor builds the key from the id, so
 * callers supply only the data fields.
 */
package com.torrovik.feature.shopmenu.presentation.models

const val MENU_CATEGORY_KEY_PREFIX = "menu_category_"

data class ShopMenuCategory(
    override val key: String,
    val id: Int,
    val index: Int,
    val name: String,
    val subtitle: String?,
    val isFirstCategory: Boolean,
    val searchable: Boolean,
    val isAvailableNow: Boolean,
) : ShopMenuListItem {
    /**
     * Id 12 gives the key menu_category_12; the prefix keeps category keys apart from item keys
     * built with menu_item_.
     */
    constructor(
        id: Int,
        index: Int,
        name: String,
        subtitle: String?,
        isFirstCategory: Boolean,
        searchable: Boolean,
        isAvailableNow: Boolean,
    ) : this(
        key = "$MENU_CATEGORY_KEY_PREFIX$id",
        id = id,
        index = index,
        name = name,
        subtitle = subtitle,
        isFirstCategory = isFirstCategory,
        searchable = searchable,
        isAvailableNow = isAvailableNow,
    )
}

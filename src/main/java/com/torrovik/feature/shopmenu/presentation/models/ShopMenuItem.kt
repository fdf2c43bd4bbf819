/*
 * A dish row in the shop menu list that wraps a display FoodItem; its secondary constructor builds
 * both the key and that FoodItem from plain fields.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.components.library.listItems.food.FoodItem
import java.math.BigDecimal

const val MENU_ITEM_KEY_PREFIX = "menu_item_"

data class ShopMenuItem(
    override val key: String,
    val id: Int,
    val foodItem: FoodItem,
    val categoryIndex: Int,
    val isLastItemInCategory: Boolean,
    val isBestSeller: Boolean,
) : ShopMenuListItem {
    /**
     * Id 7 gives key menu_item_7 and FoodItem id "7"; price is narrowed from BigDecimal to Float,
     * and isBestSeller is passed into the FoodItem as well as kept here.
     */
    constructor(
        id: Int,
        title: String,
        subtitle: String?,
        price: BigDecimal,
        image: String?,
        categoryIndex: Int,
        isLastItemInCategory: Boolean,
        isBestSeller: Boolean,
    ) : this(
        key = "$MENU_ITEM_KEY_PREFIX$id",
        id = id,
        foodItem = FoodItem(
            id.toString(),
            title,
            subtitle,
            price.toFloat(),
            null,
            image,
            null,
            isBestSeller,
        ),
        categoryIndex = categoryIndex,
        isLastItemInCategory = isLastItemInCategory,
        isBestSeller = isBestSeller,
    )
}

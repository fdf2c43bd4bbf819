/*
 * Immutable data for one food list entry: id, texts, price, optional quantity, an untyped image
 * source and an optional drawable resource id.
 */
package com.torrovik.components.library.listItems.food

import androidx.annotation.DrawableRes

data class FoodItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val price: Float,
    val quantity: Int?,
    val imageData: Any?,
    @DrawableRes
    val imageDefaultRes: Int?,
    val isBestSeller: Boolean = false,
)

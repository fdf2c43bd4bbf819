package com.torrovik.components.library.listItems.shop

import androidx.annotation.DrawableRes

/**
 * A null rating marks the shop as new through isNew(), not as a zero rating.
 */
data class ShopItem(
    val id: String,
    val shopName: String,
    val deliveryTime: String,
    val deliveryFee: Float,
    val discount: Int,
    val imageData: Any?,
    @DrawableRes val imageDefaultRes: Int?,
    val rating: Float?,
) {

    // A shop without a rating yet counts as new.
    fun isNew(): Boolean = rating == null

}

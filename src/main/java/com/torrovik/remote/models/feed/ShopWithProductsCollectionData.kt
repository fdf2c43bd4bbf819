package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

/**
 * Feed item data for a collection of shops, each shown together with some of its products.
 */
class ShopWithProductsCollectionData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("shops_to_show_in_feed")
    var shopsToShow: Int = 0,
    @SerializedName("products_to_show_in_feed")
    var productsToShow: Int = 0,
    @SerializedName("shop_w_products_list")
    var shops: List<ShopWithProductsComboCard>? = null
) {
    /**
     * Counts cards whose shop is open for delivery or pickup across the whole list, ignoring
     * shopsToShow. A null list, or a card with no shop, adds nothing.
     */
    val numberOfOpenedShopsShown: Int
        get() = this.shops?.fold(0) { acc, shop ->
            if (shop.shop?.isOpenForDelivery == true || shop.shop?.isOpenForPickup == true) {
                acc.plus(1)
            } else {
                acc
            }
        } ?: 0

    /**
     * Ids of the collection's shops joined with ", ", e.g. "12, 34"; empty when there are none.
     */
    val shopsShown: String
        get() = shops.orEmpty().mapNotNull { it.shop?.shopId }.joinToString()
}

/*
 * Gson model for a collection of cards that pair shops with products. It holds headings, the card
 * list, and separate shop and product display counts.
 */
package com.torrovik.storefront.models.feed.content.data

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.ShopWithProductsComboCard

class ShopWithProductsCollectionData (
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
)

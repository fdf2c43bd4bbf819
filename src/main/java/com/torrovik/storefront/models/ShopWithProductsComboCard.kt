/*
 * Pairs a feed shop with a list of feed products; both are nullable and filled by Gson from JSON.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.feed.FeedProduct
import com.torrovik.storefront.models.feed.FeedShop

class ShopWithProductsComboCard(
    @SerializedName("shop")
    var shop: FeedShop? = null,

    @SerializedName("products")
    var products: List<FeedProduct>? = null
)

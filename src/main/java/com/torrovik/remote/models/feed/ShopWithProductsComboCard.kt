/*
 * Pairs one feed shop with the products shown beside it; both fields default to null.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

class ShopWithProductsComboCard(
    @SerializedName("shop")
    var shop: FeedShop? = null,
    @SerializedName("products")
    var products: List<FeedProduct>? = null,
)

/*
 * Gson-mapped feed response holding a key, a list of typed content blocks and meta data.
 * getShopsFromResponse walks the blocks in order and flattens the shops of the shop-bearing block
 * types into one list, keeping duplicates and block order.
 */
package com.torrovik.storefront.models.feed

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.SearchShop
import com.torrovik.storefront.models.feed.content.FeedContent
import com.torrovik.storefront.models.feed.content.FeedContentType
import com.torrovik.storefront.models.feed.content.data.FeedShopCollectionData
import com.torrovik.storefront.models.feed.content.data.ShopWithProductsCollectionData
import com.torrovik.storefront.models.feed.meta.FeedMetaType

data class FeedResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("content") var feedContent: List<FeedContent<*>>? = null,
    @SerializedName("meta") var feedMeta: FeedMetaType? = null,
) {
    /**
     * Null content yields an empty list, and a block whose data is not the class its type expects
     * is skipped rather than failing.
     */
    fun getShopsFromResponse(): List<SearchShop> {
        val shops = mutableListOf<SearchShop>()
        feedContent?.forEach {
            when (it.type) {
                FeedContentType.SHOP_WITH_PRODUCTS_COLLECTION -> {
                    val feedShopWithProductsCollectionData =
                        it.feedData as? ShopWithProductsCollectionData ?: return@forEach
                    // Each card contributes its nested shop, cast to SearchShop.
                    feedShopWithProductsCollectionData.shops?.forEach { card ->
                        shops.add(card.shop as SearchShop)
                    }
                }
                FeedContentType.SHOP_COLLECTION_HORIZONTAL, FeedContentType.SHOP_COLLECTION_VERTICAL -> {
                    val feedCollectionData =
                        it.feedData as? FeedShopCollectionData ?: return@forEach
                    feedCollectionData.shops?.forEach { shop ->
                        shops.add(shop)
                    }
                }
                else -> return@forEach
            }
        }

        return shops
    }
}

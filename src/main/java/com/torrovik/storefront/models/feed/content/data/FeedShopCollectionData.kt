/*
 * Gson model of a shop collection module. The shop list may be null, and shopsToShowInFeed
 * defaults to 0, separate from the list's size.
 */
package com.torrovik.storefront.models.feed.content.data

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.feed.FeedShop

class FeedShopCollectionData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("shop_list")
    var shops: List<FeedShop>? = null,
    @SerializedName("shops_to_show_in_feed")
    var shopsToShowInFeed: Int = 0
)

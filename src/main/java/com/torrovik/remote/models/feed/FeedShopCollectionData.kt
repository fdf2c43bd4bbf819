/*
 * Shop collection block for the feed with a title, subtitle, shop list and shown-shop count, which
 * defaults to 0.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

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

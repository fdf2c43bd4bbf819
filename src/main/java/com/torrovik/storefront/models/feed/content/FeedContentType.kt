/*
 * Lists the feed module kinds. Each kind carries the JSON string that Gson maps to it and a value
 * string that fromValue looks up.
 */
package com.torrovik.storefront.models.feed.content

import com.google.gson.annotations.SerializedName

enum class FeedContentType(val value: String) {
    @SerializedName("recent-reorder")
    RECENT_REORDER("recent-reorder"),
    @SerializedName("shop-collection-horizontal")
    SHOP_COLLECTION_HORIZONTAL("shop-collection-horizontal"),
    @SerializedName("shop-collection-vertical")
    SHOP_COLLECTION_VERTICAL("shop-collection-vertical"),
    @SerializedName("shop-with-products-collection")
    SHOP_WITH_PRODUCTS_COLLECTION("shop-with-products-collection"),
    @SerializedName("search-box")
    SEARCH_BOX("search-box"),
    @SerializedName("horizontal-filter")
    HORIZONTAL_FILTER("horizontal-filter"),
    /**
     * Gson reads this entry from join_rewards_module, but fromValue matches rewards_module, so the
     * two lookups accept different strings.
     */
    @SerializedName("join_rewards_module")
    REWARDS("rewards_module"),
    @SerializedName("announcement-card")
    ANNOUNCEMENT_CARD("announcement-card");

    companion object {
        /**
         * Scans the entries for an exact, case-sensitive value match. Any unknown string throws
         * UnsupportedOperationException instead of returning null.
         */
        fun fromValue(type: String): FeedContentType {
            return FeedContentType.values().find { it.value == type } ?: throw UnsupportedOperationException()
        }
    }
}

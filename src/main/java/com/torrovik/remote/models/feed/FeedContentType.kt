/*
 * Lists feed content kinds: Gson maps JSON strings through each SerializedName annotation, while
 * fromValue looks entries up by their value field instead.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

/**
 * Each value should be distinct, since fromValue returns the first entry that matches.
 */
enum class FeedContentType(
        val value: String
) {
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

    @SerializedName("join_rewards_module")
    REWARDS("rewards_module"),

    @SerializedName("announcement-card")
    ANNOUNCEMENT_CARD("announcement-card"),

    @SerializedName("greeting")
    GREETING("greeting"),

    @SerializedName("reorder")
    REORDER("reorder"),

    @SerializedName("shop-search-query-collection-vertical")
    SHOP_SEARCH_COLLECTION_VERTICAL("shop-search-query-collection-vertical"),

    /**
     * fromValue reaches this entry only for the exact string "undefined".
     */
    @SerializedName("undefined")
    UNDEFINED("undefined");

    companion object {
        /**
         * Scans all entries in declaration order, so fromValue("greeting") returns GREETING; an
         * unknown string throws UnsupportedOperationException rather than falling back to
         * UNDEFINED.
         */
        fun fromValue(type: String): FeedContentType {
            for (headerType in FeedContentType.entries) {
                if (headerType.value == type) {
                    return headerType
                }
            }

            throw UnsupportedOperationException()
        }
    }
}

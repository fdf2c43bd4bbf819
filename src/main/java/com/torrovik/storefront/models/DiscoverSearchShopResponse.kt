/*
 * Gson model of a discover shop search response that implements SearchShopResponse. It hands the
 * "data" shops to callers, works out the active sort category from the applied sorts in "meta",
 * and offers a fixed list of four sort options.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class DiscoverSearchShopResponse : SearchShopResponse {

    @SerializedName("data")
    var searchShops: List<DiscoverShop>? = null

    @SerializedName("meta")
    var sortMeta: DiscoverSearchMetaData? = null

    /**
     * Returns the deserialized list unchanged, or null when "data" was absent.
     */
    override fun getSearchShopsList(): List<SearchShop>? {
        return searchShops
    }

    override val currentSortType: SortTypeCategory
        get() {
            // Without applied sorts the default ordering is assumed
            val appliedSorts = sortMeta?.appliedSorts ?: return SortTypeCategory.RECOMMENDED

            // Takes the first applied sort whose type is one of these four strings and skips any
            // others, so applied sorts ["price", "rating"] yield "rating"; an empty list still
            // reaches fromValue, with null.
            val mainSort = appliedSorts.find { sort ->
                sort.sortType == "recommended" ||
                        sort.sortType == "rating" ||
                        sort.sortType == "discount" ||
                        sort.sortType == "nearby"
            }

            return SortTypeCategory.fromValue(mainSort?.sortType)
        }

    /**
     * Rebuilt on every read and never affected by the server's supported_sort_types.
     */
    override val supportedSortTypes: List<SortType>
        get() = listOf(
            SortType(
                "Recommended",
                "Recommended",
                SortTypeCategory.RECOMMENDED
            ),
            SortType(
                "Nearest to Me",
                "Nearest to Me",
                SortTypeCategory.DISTANCE
            ),
            SortType(
                "With Best Ratings",
                "Best Ratings",
                SortTypeCategory.RATING
            ),
            SortType(
                "With Biggest Discount",
                "Biggest Discount",
                SortTypeCategory.DISCOUNT
            )
        )
}

/*
 * Gson model for the "meta" object of a discover shop search response, holding pagination, the
 * filters, sorts and match rules the server applied, and the sort and filter type names it
 * supports or received. Every field is nullable and stays null when its key is absent from the
 * JSON.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class DiscoverSearchMetaData {

    @SerializedName("pagination")
    var pagination: Pagination? = null

    @SerializedName("applied_filters")
    var appliedFilters: List<AppliedFilters>? = null

    /**
     * Read by DiscoverSearchShopResponse.currentSortType to pick the active sort category.
     */
    @SerializedName("applied_sorts")
    var appliedSorts: List<DiscoverSearchShopsRequest.Sort>? = null

    @SerializedName("applied_match")
    var appliedMatch: List<DiscoverSearchShopsRequest.Match>? = null

    @SerializedName("supported_sort_types")
    var supportedSortTypes: List<String>? = null

    @SerializedName("requested_sort_types")
    var requestedSortTypes: List<String>? = null

    @SerializedName("supported_filter_types")
    var supportedFilterTypes: List<String>? = null

    @SerializedName("requested_filter_types")
    var requestedFilterTypes: List<String>? = null
}

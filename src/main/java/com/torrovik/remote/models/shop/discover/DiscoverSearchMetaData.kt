/*
 * Gson target for search metadata: the sorts, filters and match that were applied, pagination, and
 * the supported and requested filter and sort type names. Each field starts null and stays null
 * when the JSON omits it.
 */
package com.torrovik.remote.models.shop.discover

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.search.AppliedFilters
import com.torrovik.remote.models.search.Pagination

class DiscoverSearchMetaData {
    @SerializedName("applied_sorts")
    var appliedSorts: List<DiscoverSearchShopsRequest.Sort>? = null

    @SerializedName("applied_filters")
    var appliedFilters: List<AppliedFilters>? = null

    @SerializedName("applied_match")
    var appliedMatch: List<DiscoverSearchShopsRequest.Match>? = null

    @SerializedName("pagination")
    var pagination: Pagination? = null

    @SerializedName("supported_filter_types")
    var supportedFilterTypes: List<String>? = null

    @SerializedName("supported_sort_types")
    var supportedSortTypes: List<String>? = null

    @SerializedName("requested_filter_types")
    var requestedFilterTypes: List<String>? = null

    @SerializedName("requested_sort_types")
    var requestedSortTypes: List<String>? = null
}

package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

/**
 * Both lists stay null when the response omits them, so callers must null-check.
 */
class SearchSort {

    @SerializedName("current_sorts")
    var currentSorts: List<SortTypeCategory>? = null

    @SerializedName("sort_types")
    var sortTypes: List<SortType>? = null


}

/*
 * Gson target for sort options: current_sorts and sort_types fill two lists, each null when its
 * key is absent.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.remote.models.shop.filters.SortTypeCategory

class SearchSort {

    @SerializedName("current_sorts")
    var currentSorts: List<SortTypeCategory>? = null

    @SerializedName("sort_types")
    var sortTypes: List<SortType>? = null


}

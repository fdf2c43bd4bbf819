/*
 * Gson model holding the from, size and total_results paging values, each left null when its key
 * is missing from the JSON.
 */
package com.torrovik.remote.models.search

import com.google.gson.annotations.SerializedName

class Pagination {
    @SerializedName("from")
    var from: Int? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("total_results")
    var totalResults: Int? = null
}

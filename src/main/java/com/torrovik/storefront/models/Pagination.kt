/*
 * Gson-mapped paging block; each field stays null when its JSON key is missing.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class Pagination {

    @SerializedName("from")
    var from: Int? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("total_results")
    var totalResults: Int? = null
}

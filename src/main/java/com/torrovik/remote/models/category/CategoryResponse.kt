package com.torrovik.remote.models.category

import com.google.gson.annotations.SerializedName

/**
 * A shop's menu as categories: the visible ones, and the hidden ones that hold items such as
 * loyalty rewards. Either list may be null.
 */
class CategoryResponse {
    @SerializedName("categories")
    var categories: List<Category>? = null

    @SerializedName("hidden_categories")
    var hiddenCategories: List<Category>? = null
}

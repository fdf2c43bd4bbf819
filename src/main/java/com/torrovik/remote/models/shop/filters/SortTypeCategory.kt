/*
 * Lists the sort orders a shop filter can use, with Gson mapping each JSON name to a constant and
 * value holding a separate string.
 */
package com.torrovik.remote.models.shop.filters

import com.google.gson.annotations.SerializedName

enum class SortTypeCategory(val value: String) {
    @SerializedName("recommended") RECOMMENDED("recommended"),
    @SerializedName("distance")  DISTANCE("nearby"),
    @SerializedName("rating") RATING("rating"),
    @SerializedName("discount") DISCOUNT("discount"),
    @SerializedName("fees") FEES("fees"),
    EMPTY("");

    /**
     * Gives the lowercased constant name rather than value, so DISTANCE prints distance, not
     * nearby.
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
